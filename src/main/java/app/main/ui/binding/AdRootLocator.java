// View binding of layout ad_root_locator, written as the build's view binding generates it.
package app.main.ui.binding;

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

public final class AdRootLocator implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView closeView;

    private AdRootLocator(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull ImageView iconView, @NonNull FrameLayout mediaContainer, @NonNull ImageView logoView, @NonNull ImageView closeView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descView = descView;
        this.iconView = iconView;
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
    public static AdRootLocator inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_root_locator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdRootLocator bind(@NonNull View rootView) {
        TextView titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_view));
        }
        TextView descView = rootView.findViewById(R.id.desc_view);
        if (descView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.desc_view));
        }
        ImageView iconView = rootView.findViewById(R.id.icon_view);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon_view));
        }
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
        return new AdRootLocator((LinearLayout) rootView, titleView, descView, iconView, mediaContainer, logoView, closeView);
    }
}
