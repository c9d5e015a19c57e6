// Binding of R.layout.a09 (PageFragment): the placeholder shown while no child page fits, over the child page's container; binds no variables.
package app.main.feature.page.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class AdRootLocator extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vjq, 1);
        sViewsWithIds.put(R.id.placeholder_view, 2);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View placeholderView;

    public AdRootLocator(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdRootLocator(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        container = (FrameLayout) bindings[1];
        placeholderView = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
