// Binding for R.layout.l2c, one disaster-tips page: icon, title, hint and details.
package app.databinding.hedging.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HedgingAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;

    protected HedgingAdapterItemBinding(Object component, View root, int localFieldCount, ImageView iconView,
            TextView titleView, TextView subtitleView, TextView detailView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
