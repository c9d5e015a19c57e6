/*
 * Concrete binding for a TouchLinearLayout that holds a ConstraintLayout and two ImageViews.
 * mapBindings fills a four-slot array, the base class receives slots 2, 3 and 1, and the
 * constructor keeps slot 0 privately before tagging the root and requesting a first pass. With no
 * variables or observed fields, the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldavel.TouchLinearLayout;

public class ImageRowBinding extends BaseImageRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide the casts below. R.id.c7c becomes the ConstraintLayout at slot
        // 1, and R.id.xtw and R.id.hod become the ImageViews at slots 2 and 3.
        sViewsWithIds.put(R.id.c7c, 1);
        sViewsWithIds.put(R.id.xtw, 2);
        sViewsWithIds.put(R.id.hod, 3);
    }

    @NonNull
    private final TouchLinearLayout mContent;

    private long mDirtyFlags = -1L;

    public ImageRowBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
        );
        this.mContent = (TouchLinearLayout) bindings[0];
        this.mContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; requestRebind queues executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
