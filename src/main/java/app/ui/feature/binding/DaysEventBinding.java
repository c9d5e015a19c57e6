// View binding of layout link_prompt_panels (the link prompt page: an upper and a lower ad panel and a close button).
package app.ui.feature.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DaysEventBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout upperPanel;
    @NonNull public final FrameLayout lowerPanel;
    @NonNull public final ImageView closeButton;

    private DaysEventBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.upperPanel = root.findViewById(R.id.upper_panel);
        this.lowerPanel = root.findViewById(R.id.lower_panel);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DaysEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.link_prompt_panels, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DaysEventBinding((FrameLayout) root);
    }
}
