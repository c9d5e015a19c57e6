/*
 * Binds a ConstraintLayout root that holds a toolbar. sViewIds places the toolbar's id in slot 1,
 * and mapBindings puts the root in slot 0. The constructor hands the toolbar to the parent and
 * keeps the root in rootLayout. mDirtyFlags marks a rebind as pending from construction until
 * executeBindings resets it.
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

public class ToolbarFrameBindingImpl extends ToolbarFrameBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // A single id entry; the toolbar fills slot 1.
        sViewIds.put(R.id.myi, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root at 0 and the toolbar at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private ToolbarFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException results if the view with that id is not a ComponentToolbar.
        super(bindingComponent, root, 0
            , (com.abb.base.view.ComponentToolbar) bindings[1]
            );
        // Slot 0 is the root found by its layout tag, which the parent type does not store.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag value used; it means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read that pairs with the writes in invalidateAll and executeBindings.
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
            // Only drops the flag from 1 to 0, since there are no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
