// View binding of layout sheet (the card sheet: title, description, action and skip buttons, its card and banner frame), as the build generates it.
package app.flags.provider.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final TextView titleText;
    @NonNull public final TextView descriptionText;
    @NonNull public final Button actionButton;
    @NonNull public final TextView skipButton;
    @NonNull public final FrameLayout cardView;
    @NonNull public final FrameLayout bannerFrame;

    private SheetBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.titleText = find(root, R.id.title_text);
        this.descriptionText = find(root, R.id.description_text);
        this.actionButton = find(root, R.id.action_button);
        this.skipButton = find(root, R.id.skip_button);
        this.cardView = find(root, R.id.card_view);
        this.bannerFrame = find(root, R.id.banner_frame);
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
    public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetBinding bind(@NonNull View rootView) {
        return new SheetBinding((LinearLayout) rootView);
    }
}
