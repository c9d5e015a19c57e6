// Binding for R.layout.item_row, a recycle-bin row with its thumbnail, days left and selection frame.
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final FrameLayout selectionFrame;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView typeBadge;

    @NonNull
    public final TextView daysText;

    protected ItemRowBinding(Object component, View root, int localFieldCount, RelativeLayout itemLayout, FrameLayout selectionFrame, ImageView thumbnail, ImageView typeBadge, TextView daysText) {
        super(component, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.selectionFrame = selectionFrame;
        this.thumbnail = thumbnail;
        this.typeBadge = typeBadge;
        this.daysText = daysText;
    }
}
