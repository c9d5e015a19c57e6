// Binding for R.layout.yhf, as data binding generates it.
package databinding.layout.bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected FrameLayoutBinding(Object component, View root, int localFieldCount, FrameLayout frameLayout) {
        super(component, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
