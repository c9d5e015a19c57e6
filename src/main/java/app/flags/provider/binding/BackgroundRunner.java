// View binding of layout promo_page (the prompt page app.ui.promo.AdError2), written as the build's view binding generates it.
package app.flags.provider.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BackgroundRunner implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView headerView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView actionButton;
    @NonNull public final TextView gameAwakened;

    private BackgroundRunner(@NonNull FrameLayout root) {
        this.root = root;
        this.rootLayout = root;
        this.iconView = find(root, R.id.icon_view);
        this.headerView = find(root, R.id.header_view);
        this.titleView = find(root, R.id.title_view);
        this.actionButton = find(root, R.id.action_button);
        this.gameAwakened = find(root, R.id.skip_view);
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
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BackgroundRunner inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.promo_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackgroundRunner bind(@NonNull View rootView) {
        return new BackgroundRunner((FrameLayout) rootView);
    }
}
