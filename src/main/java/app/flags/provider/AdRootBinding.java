// View binding of layout ad_root (the splash ad host app.ui.splash.ads.AdRootLocator), written as the build's view binding generates it.
package app.flags.provider;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdRootBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout container;

    private AdRootBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdRootBinding((FrameLayout) root);
    }
}
