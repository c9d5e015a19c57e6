// View binding of layout home (the home page: icon, awakened line, subtitle, awaken button, two ad frames), as the build generates it.
package app.flags.provider.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final ImageView appIconView;
    @NonNull public final TextView gameAwakened;
    @NonNull public final TextView subtitleView;
    @NonNull public final Button awakenButton;
    @NonNull public final FrameLayout frameLayout;
    @NonNull public final FrameLayout bannerLayout;

    private HomeBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.appIconView = find(root, R.id.app_icon_view);
        this.gameAwakened = find(root, R.id.game_awakened);
        this.subtitleView = find(root, R.id.subtitle_view);
        this.awakenButton = find(root, R.id.awaken_button);
        this.frameLayout = find(root, R.id.frame_layout);
        this.bannerLayout = find(root, R.id.banner_layout);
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
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        return new HomeBinding((LinearLayout) rootView);
    }
}
