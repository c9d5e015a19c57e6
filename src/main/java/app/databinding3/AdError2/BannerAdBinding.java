// View binding of layout fpb, written as the build's view binding generates it.
package app.databinding3.AdError2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BannerAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView closeView;

    private BannerAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mediaContainer, @NonNull ImageView logoView, @NonNull ImageView closeView) {
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.logoView = logoView;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fpb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAdBinding bind(@NonNull View rootView) {
        FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
        if (mediaContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_container));
        }
        ImageView logoView = rootView.findViewById(R.id.logo_view);
        if (logoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.logo_view));
        }
        ImageView closeView = rootView.findViewById(R.id.close_view);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_view));
        }
        return new BannerAdBinding((LinearLayout) rootView, mediaContainer, logoView, closeView);
    }
}
