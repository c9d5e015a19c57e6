// Binding of R.layout.toolbar_dialog_page (a toolbar over a frame that holds the page shown in the dialog); binds no variables.
package app.databinding2.app;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.data.databinding.PlainBinding;

public class BaseBindingFragment extends PlainBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout container;

    public BaseBindingFragment(@NonNull View root) {
        super(null, root);
        toolbar = root.findViewById(R.id.toolbar);
        container = root.findViewById(R.id.container);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BaseBindingFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_dialog_page, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new BaseBindingFragment(root);
    }
}
