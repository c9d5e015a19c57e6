// Binding of a list page with the included app bar, an animation and two text lines.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.widgets.layout.IncludedItemBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedListBinding extends ViewDataBinding {
    @NonNull
    public final IncludedItemBinding includedLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView messageText;

    protected AnimatedListBinding(Object component, View root, int localFieldCount, IncludedItemBinding includedLayout, TextView titleText, LottieAnimationView animation, RecyclerView recyclerView, TextView messageText) {
        super(component, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.animation = animation;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }
}
