// Binding of R.layout.step_toolbar, the title bar of the clean step pages: its container and toolbar; binds no variables.
package app.root.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class StepToolbarBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    public StepToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StepToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        container = (FrameLayout) bindings[0];
        toolbar = (Toolbar) bindings[1];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
