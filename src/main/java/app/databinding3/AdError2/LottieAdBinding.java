// View binding of layout vrt, written as the build's view binding generates it.
package app.databinding3.AdError2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LottieAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ImageView closeView;

    private LottieAdBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull FrameLayout mediaContainer, @NonNull ImageView iconView, @NonNull ImageView logoView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull ImageView closeView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.mediaContainer = mediaContainer;
        this.iconView = iconView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.descView = descView;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vrt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieAdBinding bind(@NonNull View rootView) {
        LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.animation_view));
        }
        FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
        if (mediaContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_container));
        }
        ImageView iconView = rootView.findViewById(R.id.icon_view);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon_view));
        }
        ImageView logoView = rootView.findViewById(R.id.logo_view);
        if (logoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.logo_view));
        }
        TextView titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_view));
        }
        TextView descView = rootView.findViewById(R.id.desc_view);
        if (descView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.desc_view));
        }
        ImageView closeView = rootView.findViewById(R.id.close_view);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_view));
        }
        return new LottieAdBinding((LinearLayout) rootView, animationView, mediaContainer, iconView, logoView, titleView, descView, closeView);
    }
}
