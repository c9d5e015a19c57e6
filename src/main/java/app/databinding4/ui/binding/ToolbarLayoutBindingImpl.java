/*
 * Binds a ConstraintLayout root that holds a toolbar, and the root doubles as the parent's layout
 * field. sViewIds puts the toolbar in slot 1, and mapBindings puts the root in slot 0. mDirtyFlags
 * is set when the binding is built and cleared by executeBindings, and hasPendingBindings reads
 * it.
 */
package app.databinding4.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The toolbar's id fills slot 1, and slot 0 stays reserved for the root.
        sViewIds.put(R.id.myi, 1);
    }

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root plus the one id in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) becomes layout and slot 1 becomes toolbar, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.abb.base.view.ComponentToolbar) bindings[1]
            );
        // layout is the root here, so its mapping tag is cleared before setRootTag stores this
        // binding on it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind then queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so the answer reflects the latest locked write.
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
            // Resets the flag from 1 to 0 without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
