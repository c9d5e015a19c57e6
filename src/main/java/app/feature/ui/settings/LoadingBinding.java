// View binding of layout loading (the loading page: the frame its ad goes in, with a placeholder image), as the build
// generates it.
package app.feature.ui.settings;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout container;
    @NonNull public final ImageView imageView;

    private LoadingBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.container = root;
        this.imageView = root.findViewById(R.id.image_view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LoadingBinding((FrameLayout) root);
    }
}
