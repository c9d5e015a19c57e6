/*
 * Binding for a layout whose ConstraintLayout root holds an inset view, a text view and an image
 * view. It declares no variables, so mDirtyFlags only records whether a rebind has been requested
 * since the last executeBindings.
 */
package ui.binding.frame;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.abb.util.view.AutoStateInsetView;

public class ContentFragment
    extends BaseFragmentContentBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * A nonzero value means a rebind is pending: it is -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.insetView, 1);
        VIEW_IDS.put(R.id.textView, 2);
        VIEW_IDS.put(R.id.imageView, 3);
    }

    public ContentFragment(@Nullable final DataBindingComponent dataBindingComponent,
    @NonNull final View view) {
        // The array has 4 slots: the root at 0 plus the three ids in VIEW_IDS at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view,
            4, null, VIEW_IDS));
    }

    // bindings holds the views found under the root, indexed as in VIEW_IDS; index 0 is the root layout
    private ContentFragment(final DataBindingComponent dataBindingComponent, final View view,
    final Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[3],
            (TextView) bindings[2],
            (AutoStateInsetView) bindings[1],
            (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1L;
        // Removes the layout tag from the root, and setRootTag then links this binding to the root
        // view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The same lock guards mDirtyFlags in hasPendingBindings and invalidateAll, so a reset
        // cannot interleave with a set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int value, final Object object, final int value2) {
        // The binding observes no fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id, which accepts each variable without storing it.
        return true;
    }
}
