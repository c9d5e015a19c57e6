// Binding of R.layout.hi6: the settings screen, a toolbar include above the fragment container.
package app.ui.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.layout2.ToolbarLayoutBinding;

public abstract class AdError2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected AdError2(Object component, View root, int localFieldCount, FrameLayout container, ToolbarLayoutBinding toolbarLayout) {
        super(component, root, localFieldCount);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }
}
