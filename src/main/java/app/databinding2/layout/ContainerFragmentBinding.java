// View binding of layout container_fragment (a tab page's container: top bar, the frame the loaded page goes in, and
// the loading/message view over it), as the build generates it.
package app.databinding2.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContainerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull public final View topBar;
    @NonNull public final FrameLayout fragmentFrame;
    @NonNull public final LinearLayout containerRoot;
    @NonNull public final View emptyView;
    @NonNull public final TextView messageView;

    private ContainerFragmentBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.topBar = find(root, R.id.top_bar);
        this.fragmentFrame = find(root, R.id.fragment_frame);
        this.containerRoot = find(root, R.id.container_root);
        this.emptyView = find(root, R.id.empty_view);
        this.messageView = find(root, R.id.message_view);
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
    public static ContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContainerFragmentBinding((LinearLayout) root);
    }
}
