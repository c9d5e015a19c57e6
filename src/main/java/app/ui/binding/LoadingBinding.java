// Binding for R.layout.e_3, the settings loading step: its title bar (the speed-test header layout), animation and message.
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import app.binder.HeaderBinding;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding toolbarLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView messageView;

    protected LoadingBinding(Object component, View root, int localFieldCount, HeaderBinding toolbarLayout, LottieAnimationView animationView, TextView messageView) {
        super(component, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.animationView = animationView;
        this.messageView = messageView;
    }
}
