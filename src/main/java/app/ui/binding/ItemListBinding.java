// Binding shared by R.layout.e0s, anm, eft, pb8 and lte, as data binding generates it for a layout with variants: a view a layout lacks is null.
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.layout2.ToolbarLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.ui.DismissibleLayout;

public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final RecyclerView item0;
    @NonNull
    public final FrameLayout item1;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final DismissibleLayout overlay;
    @NonNull
    public final DismissibleLayout panel;
    @NonNull
    public final ToolbarLayoutBinding header;
    @NonNull
    public final com.kuaishou.adapter.IconToolbar toolbar;
    @NonNull
    public final com.ads.FontScaleView slider;

    protected ItemListBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView, FrameLayout contentView, RecyclerView item0, FrameLayout item1, LottieAnimationView animationView, TextView labelText, TextView countText, DismissibleLayout overlay, DismissibleLayout panel, ToolbarLayoutBinding header, com.kuaishou.adapter.IconToolbar toolbar, com.ads.FontScaleView slider) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.item0 = item0;
        this.item1 = item1;
        this.animationView = animationView;
        this.labelText = labelText;
        this.countText = countText;
        this.overlay = overlay;
        this.panel = panel;
        this.header = header;
        this.toolbar = toolbar;
        this.slider = slider;
    }
}
