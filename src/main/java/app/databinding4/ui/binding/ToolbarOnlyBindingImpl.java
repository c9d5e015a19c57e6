/*
 * Binds a ConstraintLayout root that holds a toolbar. mapBindings uses sViewIds to put the toolbar
 * in slot 1, and the root in slot 0. The toolbar goes to the parent's field and the root to
 * rootLayout here. The dirty flag is set during construction and cleared when executeBindings
 * runs.
 */
package app.databinding4.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarOnlyBindingImpl extends ToolbarOnlyBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Maps the toolbar's id to slot 1, next to the root at slot 0.
        sViewIds.put(R.id.myi, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests two slots, one for the root and one for the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private ToolbarOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.abb.base.view.ComponentToolbar) bindings[1]
            );
        // Keeps the root from slot 0, for which the parent type has no field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the mapping tag first, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single pending bit, which requestRebind follows up by scheduling
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag from 1 to 0 and binds nothing to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
