// View binding of layout result_page (a panel's result page: its texts, the picked item's cover and title, the action button).
package app.flags.provider.databinding;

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

public final class ResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout rootLayout;
    @NonNull public final TextView gameAwakened;
    @NonNull public final TextView filterWords;
    @NonNull public final ImageView coverImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView actionButton;

    private ResultBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.rootLayout = root;
        this.gameAwakened = root.findViewById(R.id.result_heading);
        this.filterWords = root.findViewById(R.id.result_subtitle);
        this.coverImage = root.findViewById(R.id.result_cover);
        this.titleText = root.findViewById(R.id.result_title);
        this.actionButton = root.findViewById(R.id.result_action);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_page, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ResultBinding((FrameLayout) root);
    }
}
