// Binding for R.layout.o3n, the speed-test page: its header, texts, animation and loading overlay.
package app.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout loadingView;

    protected ItemListBinding(Object component, View root, int localFieldCount, HeaderBinding header, TextView descriptionView, TextView sizeView, TextView statusView, LottieAnimationView animationView, FrameLayout loadingView) {
        super(component, root, localFieldCount);
        this.header = header;
        this.descriptionView = descriptionView;
        this.sizeView = sizeView;
        this.statusView = statusView;
        this.animationView = animationView;
        this.loadingView = loadingView;
    }
}
