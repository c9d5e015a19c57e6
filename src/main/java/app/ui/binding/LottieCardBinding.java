/*
 * Holds typed references to seven views of layout wqf: a container frame, caption and title texts,
 * an image, a badge, a constraint layout and a Lottie animation view. Static factories inflate wqf
 * or bind a view already built from it. Overloads lacking a component use DataBindingUtil's
 * default component and delegate to the ones that take it, so only those name the layout.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.BadgeView;

public abstract class LottieCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView image;

    @NonNull
    public final BadgeView badge;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * Views are assigned by position. caption and title are both TextViews, so passing them in the
     * wrong order would compile yet point each field at the other view.
     */
    public LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView caption, ImageView image, BadgeView badge,
            ConstraintLayout layout, TextView title, LottieAnimationView animation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.caption = caption;
        this.image = image;
        this.badge = badge;
        this.layout = layout;
        this.title = title;
        this.animation = animation;
    }

    @NonNull
    @Deprecated
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null and attachToRoot is false here, so the caller receives an unattached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wqf, null, false, component);
    }

    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view joins root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wqf, root, attachToRoot, component);
    }

    @NonNull
    public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LottieCardBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieCardBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException when the view's binding is not a LottieCardBinding.
        return (LottieCardBinding) ViewDataBinding.bind(component, view, R.layout.wqf);
    }
}
