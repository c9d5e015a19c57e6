// View binding of layout si, written as the build's view binding generates it.
package app.databinding.widget;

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

public final class ResultCallback implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final View markView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView actionButton;

    private ResultCallback(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull ImageView logoView, @NonNull View markView, @NonNull ImageView closeView, @NonNull FrameLayout mediaContainer, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.markView = markView;
        this.closeView = closeView;
        this.mediaContainer = mediaContainer;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultCallback inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.si, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultCallback bind(@NonNull View rootView) {
        TextView titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title_view));
        }
        ImageView logoView = rootView.findViewById(R.id.logo_view);
        if (logoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.logo_view));
        }
        View markView = rootView.findViewById(R.id.mark_view);
        if (markView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mark_view));
        }
        ImageView closeView = rootView.findViewById(R.id.close_view);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_view));
        }
        FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
        if (mediaContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_container));
        }
        TextView actionButton = rootView.findViewById(R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_button));
        }
        return new ResultCallback((LinearLayout) rootView, titleView, logoView, markView, closeView, mediaContainer, actionButton);
    }
}
