/*
 * Concrete binding for a coordinator layout with two ImageView children. The constructor collects
 * the views with mapBindings, hands them to BaseCoordinatorBinding, tags the root and schedules a
 * first binding pass. No variables or observable fields are bound, so the dirty flag only records
 * whether that pass has run, and executeBindings just clears it.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorBinding extends BaseCoordinatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots, so mapBindings puts R.id.xtw at slot 1 and R.id.hod at slot
     * 2; the casts in the private constructor depend on these numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xtw, 1);
        sViewsWithIds.put(R.id.hod, 2);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public CoordinatorBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CoordinatorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        // Clears the tag on filterWords before setRootTag stores this binding on the root.
        this.filterWords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
