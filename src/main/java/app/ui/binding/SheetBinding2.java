// Binding of R.layout.mw0, the back-navigation page: its title bar over the inline and the dialog ad frames; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;
import app.root.ui.binding.StepToolbarBinding;

public class SheetBinding2 extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.inline_layout, 1);
        sViewsWithIds.put(R.id.dialog_layout, 2);
    }

    @NonNull
    public final StepToolbarBinding header;
    @NonNull
    public final FrameLayout inlineLayout;
    @NonNull
    public final FrameLayout dialogLayout;

    public SheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        header = new StepToolbarBinding(bindingComponent, root.findViewById(R.id.header));
        inlineLayout = (FrameLayout) bindings[1];
        dialogLayout = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
