// View binding of layout result_picker (the result picker page app.fragment.mode.picker.ResultPickerFragment), written as the build's view binding generates it.
package app.flags.provider.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull public final FrameLayout frame;
    @NonNull public final View closeView;

    private ScreenBinding(@NonNull FrameLayout root) {
        this.root = root;
        this.frame = find(root, R.id.frame);
        this.closeView = find(root, R.id.close_view);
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
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        return new ScreenBinding((FrameLayout) rootView);
    }
}
