/*
 * Data-binding class for a ConstraintLayout screen with a nested IncludedItemBinding, two
 * TextViews, a Lottie animation view and a RecyclerView. It forwards lifecycle, invalidation and
 * binding execution to the included binding, and it watches that binding as local field 0, so
 * changes inside it mark this binding dirty. Bit 1 of the dirty flags records a change in the
 * included binding, and bit 2 records a full invalidation.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.features.BR;
import app.constants.widgets.layout.IncludedItemBinding;

import com.airbnb.lottie.LottieAnimationView;

public class IncludedLayoutBinding extends AnimatedListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Six slots: 0 for the root, 1 for the included layout, and 2 through 5 for the views
        // mapped below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The include sits under the root (index 0) and lands in slot 1, which the private
        // constructor casts to IncludedItemBinding.
        includedLayouts.setIncludes(0, new String[]{"d7g"}, new int[]{1}, new int[]{R.layout.d7g});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the casts in the private constructor: 2 and 4 are
        // TextViews, 3 is the Lottie view and 5 is the RecyclerView.
        sparseIntArray.put(R.id.nm_, 2);
        sViewsWithIds.put(R.id.oyo, 3);
        sViewsWithIds.put(R.id.gay, 4);
        sViewsWithIds.put(R.id.ztw, 5);
    }

    public IncludedLayoutBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private IncludedLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 1 reserves field 0 for the included binding. setContainedBinding
        // makes this binding its container.
        super(dataBindingComponent, view, 1, (IncludedItemBinding) objArr[1], (TextView) objArr[4], (LottieAnimationView) objArr[3], (RecyclerView) objArr[5], (TextView) objArr[2]);
        setContainedBinding(this.includedLayout);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The included binding runs after this binding's flags are cleared, so both layouts update
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so waiting on this binding
        // also waits on the nested one.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any bit 1 already set. The included binding is invalidated too,
            // so both rebind together.
            this.mDirtyFlags = 2;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the included binding, is watched; any other index returns false.
        if (i != 0) {
            return false;
        }
        return onChangeContainedBinding((IncludedItemBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    private boolean onChangeContainedBinding(IncludedItemBinding includedItemBinding, int i) {
        // Only a change to all of the included binding's properties (BR.__all) counts. For
        // example, flags of 0 become 1 and true is returned; any other property id returns false
        // and leaves the flags alone.
        if (i != BR.__all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
