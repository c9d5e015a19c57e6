/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding a TextView and an
 * ImageView. It declares no variables, so binding only clears one dirty flag. mapBindings fills an
 * array at the slots listed in sViewsWithIds, and the private constructor casts those slots into
 * the superclass fields.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBinding extends ImageRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is always the root. The TextView goes in slot 1 and the ImageView in slot 2,
        // which is the order the private constructor reads them.
        sparseIntArray.put(R.id.vdg, 1);
        sViewsWithIds.put(R.id.k8q, 2);
    }

    public ConstraintBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size of 3 covers the root plus the two mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ConstraintBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[1]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clearing the root tag removes the layout marker that mapBindings read. setRootTag then
        // links the view to this binding, and invalidateAll schedules the first rebind.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, executing bindings only marks the state clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit. hasPendingBindings reports true until executeBindings
            // resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and value without storing anything.
        return true;
    }
}
