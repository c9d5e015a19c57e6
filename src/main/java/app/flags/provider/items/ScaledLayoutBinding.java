// View binding of layout scaled_layout, written as the build's view binding generates it.
package app.flags.provider.items;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ScaledLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView title;

    private ScaledLayoutBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView, @NonNull FrameLayout mediaContainer, @NonNull TextView title) {
        this.root = root;
        this.rootView = rootView;
        this.mediaContainer = mediaContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScaledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scaled_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScaledLayoutBinding bind(@NonNull View rootView) {
        FrameLayout rootView_ = rootView.findViewById(R.id.root_view);
        if (rootView_ == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.root_view));
        }
        FrameLayout mediaContainer = rootView.findViewById(R.id.media_container);
        if (mediaContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.media_container));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        return new ScaledLayoutBinding((FrameLayout) rootView, rootView_, mediaContainer, title);
    }
}
