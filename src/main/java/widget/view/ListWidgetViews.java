package widget.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.tkhctsio.lrctspower.R;
import android.widget.RemoteViews;

import app.background.io.AppContext;
import app.codec.Base64Decoder;
import com.app.ui.WidgetService;
import com.app.ui2.WidgetProvider;
import com.kuaishou.adapter.InputActivity;

/**
 * The list widget's views: title, the row list served by WidgetService (a tapped row's fill-in text opens
 * InputActivity) and a refresh button.
 */
public final class ListWidgetViews extends RemoteViews {
    public ListWidgetViews() {
        super(AppContext.INSTANCE.getContext().getPackageName(), R.layout.widget_list);
    }

    public void update() {
        Context context = AppContext.INSTANCE.getContext();
        setTextViewText(R.id.widget_title, WidgetProvider.Companion.getStore().getLabel());
        setRemoteAdapter(R.id.zs7, new Intent(context, WidgetService.class));
        setPendingIntentTemplate(R.id.zs7, PendingIntent.getActivity(context, 0, new Intent(context, InputActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        Intent refresh = new Intent(context, WidgetProvider.class)
                .setAction(Base64Decoder.decodeString(new byte[] {}, 0xEC));
        setOnClickPendingIntent(R.id.widget_refresh, PendingIntent.getBroadcast(context, 0, refresh,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
