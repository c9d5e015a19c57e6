// Binding for R.layout.zj7, the loading page: its animation, title and description texts and ad container.
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final FrameLayout adContainer;

    protected LoadingBinding2(Object component, View root, int localFieldCount, LottieAnimationView lottieView, TextView titleText, TextView descText, FrameLayout adContainer) {
        super(component, root, localFieldCount);
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.descText = descText;
        this.adContainer = adContainer;
    }
}
