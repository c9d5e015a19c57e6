/*
 * Binds a ConstraintLayout root that holds a toolbar and a RecyclerView. mapBindings fills three
 * slots using sViewIds, and the constructor casts them into the parent's fields, with the root
 * itself becoming the parent's layout field. The dirty flag is set at construction and cleared by
 * executeBindings.
 */
package app.databinding4.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerPanelBindingImpl extends RecyclerPanelBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // The toolbar's id goes to slot 1 and the RecyclerView's to slot 2, and slot 0 is reserved
        // for the root.
        sViewIds.put(R.id.myi, 1);
        sViewIds.put(R.id.t9_, 2);
    }

    public RecyclerPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, because the highest slot in sViewIds is 2 and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private RecyclerPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: recyclerView comes from slot 2,
        // toolbar from slot 1 and layout from slot 0.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.abb.base.view.ComponentToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // layout is the root view here, so its mapping tag is cleared before setRootTag attaches
        // this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L marks one full rebind as pending, and requestRebind then queues it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked so this read sees the latest value written by invalidateAll or
            // executeBindings.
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
            // Nothing is bound to views, so the method only resets the pending flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
