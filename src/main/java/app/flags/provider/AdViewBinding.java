// View binding of layout ad_view, written as the build's view binding generates it.
package app.flags.provider;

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

public final class AdViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final FrameLayout mediaContainer;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView descView;
    @NonNull public final TextView actionButton;
    @NonNull public final ImageView logoView;
    @NonNull public final ImageView closeView;

    private AdViewBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.mediaContainer = find(root, R.id.media_container);
        this.iconView = find(root, R.id.icon_view);
        this.titleView = find(root, R.id.title_view);
        this.descView = find(root, R.id.desc_view);
        this.actionButton = find(root, R.id.action_button);
        this.logoView = find(root, R.id.logo_view);
        this.closeView = find(root, R.id.close_view);
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdViewBinding bind(@NonNull View rootView) {
        return new AdViewBinding((LinearLayout) rootView);
    }
}
