// View binding of layout item_grid_page (a panel's result page: its texts, a grid of its items, the action button);
// the page inflates it through actionView().
package app.flags.provider.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CacheCleanPage implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout StyleConstants;
    @NonNull public final TextView titleText;
    @NonNull public final TextView filterWords;
    @NonNull public final RecyclerView Strings;
    @NonNull public final TextView AdError2;

    private CacheCleanPage(@NonNull FrameLayout root) {
        this.root = root;
        this.StyleConstants = root;
        this.titleText = root.findViewById(R.id.grid_page_title);
        this.filterWords = root.findViewById(R.id.grid_page_heading);
        this.Strings = root.findViewById(R.id.grid_page_items);
        this.AdError2 = root.findViewById(R.id.grid_page_action);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CacheCleanPage actionView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grid_page, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CacheCleanPage((FrameLayout) root);
    }
}
