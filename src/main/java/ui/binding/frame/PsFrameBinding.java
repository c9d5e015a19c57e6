/*
 * Binding for a layout that is only a FrameLayout root with no view ids or variables. It maps just
 * the root view, and the dirty flag set by invalidateAll and cleared by executeBindings is its
 * only state.
 */
package ui.binding.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PsFrameBinding extends BaseBinding
{
    @NonNull
    public final FrameLayout frameLayout;
    public long mDirtyFlags;
    
    public PsFrameBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Passing null instead of a view id table and a size of 1 means only the root, at index 0,
        // is collected.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }
    
    // bindings holds only the root layout at index 0
    private PsFrameBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0);
        mDirtyFlags = -1L;
        // Index 0 of the mapped array is the layout root, cast here to FrameLayout.
        frameLayout = (FrameLayout)bindings[0];
        // Removes the layout tag, and setRootTag then links this binding to the root view.
        frameLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all executeBindings does, since there is nothing to bind.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, and the later executeBindings clears
        // the flag.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int value, final Object o, final int n) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id without storing the value.
        return true;
    }
}
