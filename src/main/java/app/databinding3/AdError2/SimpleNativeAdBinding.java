// View binding of layout simple_native_ad, written as the build's view binding generates it.
package app.databinding3.AdError2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SimpleNativeAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView closeView;

    private SimpleNativeAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mediaContainer, @NonNull ImageView logoView, @NonNull TextView titleView, @NonNull TextView actionButton, @NonNull ImageView closeView) {
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.logoView = logoView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.closeView = closeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleNativeAdBinding bind(@NonNull View rootView) {
        FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
        if (mediaContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_container));
        }
        ImageView logoView = rootView.findViewById(R.id.logo_view);
        if (logoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.logo_view));
        }
        TextView titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_view));
        }
        TextView actionButton = rootView.findViewById(R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_button));
        }
        ImageView closeView = rootView.findViewById(R.id.close_view);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_view));
        }
        return new SimpleNativeAdBinding((LinearLayout) rootView, mediaContainer, logoView, titleView, actionButton, closeView);
    }
}
