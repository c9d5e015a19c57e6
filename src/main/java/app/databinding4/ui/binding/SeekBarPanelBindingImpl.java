/*
 * Binds a ConstraintLayout root that holds a toolbar, two TextViews and a seek bar. sViewIds
 * assigns the four views with ids to slots 1 to 4 for mapBindings, and slot 0 is the root. The
 * constructor casts the slots into the parent's arguments and this class's rootLayout. The dirty
 * flag stays pending from construction until executeBindings clears it.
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

public class SeekBarPanelBindingImpl extends SeekBarPanelBinding  {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Toolbar at slot 1, the two TextViews at slots 2 and 3, and the seek bar at slot 4, as
        // the casts below read them.
        sViewIds.put(R.id.myi, 1);
        sViewIds.put(R.id.lui, 2);
        sViewIds.put(R.id.tpx, 3);
        sViewIds.put(R.id.lhk, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SeekBarPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 plus the four slots 1 to 4 named in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the labelText argument and slot 3 as valueText; swapping these ids
        // in sViewIds would swap which text the valueText field refers to.
        super(bindingComponent, root, 0
            , (com.abb.base.view.ComponentToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            );
        // The root is cast from slot 0 and kept here, because the parent type has no root field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used for mapping before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit is set, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so a flag written on another thread is visible before answering.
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
        // No view changes; resetting the flag from 1 to 0 is all this does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
