// View binding of layout y68, written as the build's view binding generates it.
package app.core.feature.main.databinding;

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

public final class BaseFragment implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final View mark;

    @NonNull
    public final ImageView closeButton;

    private BaseFragment(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull FrameLayout mediaContainer, @NonNull ImageView logo, @NonNull TextView actionButton, @NonNull View mark, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.title = title;
        this.mediaContainer = mediaContainer;
        this.logo = logo;
        this.actionButton = actionButton;
        this.mark = mark;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.y68, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragment bind(@NonNull View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
        if (mediaContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_container));
        }
        ImageView logo = rootView.findViewById(R.id.logo);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.logo));
        }
        TextView actionButton = rootView.findViewById(R.id.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_button));
        }
        View mark = rootView.findViewById(R.id.mark);
        if (mark == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mark));
        }
        ImageView closeButton = rootView.findViewById(R.id.close_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_button));
        }
        return new BaseFragment((LinearLayout) rootView, title, mediaContainer, logo, actionButton, mark, closeButton);
    }
}
