// View binding of layout fragment_loading (the ad-open loading page), written as the build's view binding generates it.
package app.flags.provider.databinding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView closeButton;

    private FragmentLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoadingBinding bind(@NonNull View rootView) {
        return new FragmentLoadingBinding((FrameLayout) rootView, rootView.findViewById(R.id.ad_container), rootView.findViewById(R.id.close_button));
    }
}
