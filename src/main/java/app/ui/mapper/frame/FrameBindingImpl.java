/*
 * Concrete binding for the FrameLayout layout, with no variables or observable fields, tracked
 * through a single dirty bit. The constructor finds the view, sets root tags and marks everything
 * dirty, and executeBindings clears the flag without updating any view.
 */
package app.ui.mapper.frame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding   {

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up one bound view, and slot 0 is the FrameLayout passed to the
        // superclass.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1
                , null, null)[0]);
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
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
            // With no bound expressions there is nothing to apply, so clearing the flags is the
            // entire binding step.
            mDirtyFlags = 0;
        }
    }
}
