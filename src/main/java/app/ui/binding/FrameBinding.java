// Binding of a layout whose root is a plain frame.
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;

    protected FrameBinding(Object component, View rootView, int localFieldCount, FrameLayout root) {
        super(component, rootView, localFieldCount);
        this.root = root;
    }
}
