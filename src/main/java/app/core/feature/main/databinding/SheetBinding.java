// Binding of R.layout.gu9: the news page's child container and its waiting view; binds no variables.
package app.core.feature.main.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class SheetBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vjq, 1);
        sViewsWithIds.put(R.id.prompt_container, 2);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View promptContainer;

    public SheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        container = (FrameLayout) bindings[1];
        promptContainer = (View) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
