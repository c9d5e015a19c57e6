/*
 * Builds one widget list row as RemoteViews from this app's package layout. bindItem checks the
 * item's image URL: a non-empty URL shows the item row, while a null item or an empty URL shows a
 * placeholder whose text depends on emptyType. The item row shows the 1-based position joined to
 * the URL, shows a marker view only on the first row, and attaches a fill-in intent that carries
 * the URL for clicks on that row.
 */
package widget.view;

import app.background.io.AppContext;
import app.codec.Base64Decoder;
import app.log.core.MediaItem;

import android.content.Intent;
import android.os.Bundle;
import android.tkhctsio.lrctspower.R;
import android.view.View;
import android.widget.RemoteViews;

import com.x.t.NativeStrings;

public final class ListItemRemoteViews extends RemoteViews {
	public ListItemRemoteViews() {
		super(AppContext.INSTANCE.getContext().getPackageName(), R.layout.g_w);
	}
	
	public final void bindItem(int index, MediaItem item, int emptyType) {
		CharSequence url = item != null ? item.getImageUrl() : null;
		// A null item and an empty URL both count as empty.
		boolean isEmpty = url == null || url.length() == 0;
		if (!isEmpty) {
			showItem(index, item);
		} else {
			showEmptyState(emptyType);
		}
	}
	
	private void showItem(int index, MediaItem item) {
		setViewVisibility(R.id.xh2, View.VISIBLE);
		setViewVisibility(R.id.z4d, View.GONE);
		// Position is 1-based, so index 0 is shown as 1, followed by a separator and the URL.
		setTextViewText(R.id.chc,
			(index + 1) + NativeStrings.decodeString(new byte[] {}, 171) + item.getImageUrl());
		if (index == 0) {
			setViewVisibility(R.id.hgd, View.VISIBLE);
		} else {
			setViewVisibility(R.id.hgd, View.GONE);
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString(Base64Decoder.decodeString(new  byte [] {  }, 8), item.getImageUrl());
		intent.putExtras(bundle);
		// A fill-in intent has no effect alone; RemoteViews merges its extras into the click
		// template set on the hosting collection view.
		setOnClickFillInIntent(R.id.xh2, intent);
	}
	
	private void showEmptyState(int type) {
		setViewVisibility(R.id.xh2, View.GONE);
		setViewVisibility(R.id.z4d, View.VISIBLE);
		// Any type other than 1 or 2 leaves the text empty, which clears the placeholder's
		// previous text.
		String text = "";
		if (type != 1) {
			if (type == 2) {
				text = NativeStrings.decodeString(new  byte [] {  }, 186);
			}
		} else {
			text = Base64Decoder.decodeString(new  byte [] {  }, 76);
		}
		setTextViewText(R.id.z4d, text);
	}
}
