// View binding of layout activity_navigator, written as the build's view binding generates it.
package app.databinding.files;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityNavigator implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView appNameText;

    private ActivityNavigator(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout, @NonNull LottieAnimationView lottieView, @NonNull View loadingView, @NonNull ImageView closeButton, @NonNull TextView appNameText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.loadingView = loadingView;
        this.closeButton = closeButton;
        this.appNameText = appNameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNavigator inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_navigator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavigator bind(@NonNull View rootView) {
        FrameLayout contentLayout = rootView.findViewById(R.id.content_layout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content_layout));
        }
        LottieAnimationView lottieView = rootView.findViewById(R.id.lottie_view);
        if (lottieView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lottie_view));
        }
        View loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_view));
        }
        ImageView closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_button));
        }
        TextView appNameText = rootView.findViewById(R.id.app_name_text);
        if (appNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.app_name_text));
        }
        return new ActivityNavigator((FrameLayout) rootView, contentLayout, lottieView, loadingView, closeButton, appNameText);
    }
}
