/*
 * Binds a ConstraintLayout root that holds a toolbar and a RecyclerView. sViewIds places the two
 * views with ids in slots 1 and 2, and mapBindings puts the root in slot 0. The toolbar and list
 * go to the parent's fields, and the root goes to this class's rootLayout. mDirtyFlags marks a
 * rebind as pending from construction until executeBindings.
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

public class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slot 1 is the toolbar and slot 2 is the RecyclerView, matching the casts in the private
        // constructor.
        sViewIds.put(R.id.myi, 1);
        sViewIds.put(R.id.bto, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests three slots, one for the root and one for each of the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private RecyclerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to toolbar and slot 2 to recyclerView, the same order the parent's
        // parameters use.
        super(bindingComponent, root, 0
            , (com.abb.base.view.ComponentToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root has no field in the parent type, so this class keeps it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tag is cleared first, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit, so hasPendingBindings reports true until the queued
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with every write to mDirtyFlags.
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
        // Clears the flag from 1 to 0 and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
