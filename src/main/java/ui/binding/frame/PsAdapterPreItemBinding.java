/*
 * Binding for an item layout whose ConstraintLayout root holds one WebView. The WebView goes to
 * AbstractWebViewBinding, and the root is kept as rootLayout. With no variables, mDirtyFlags only
 * tracks whether invalidateAll has requested a rebind that executeBindings has not yet cleared.
 */
package ui.binding.frame;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PsAdapterPreItemBinding extends AbstractWebViewBinding
{
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    
    static {
        VIEW_IDS = new SparseIntArray();
        PsAdapterPreItemBinding.VIEW_IDS.put(R.id.webView, 1);
    }
    
    public PsAdapterPreItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The array has 2 slots: the root layout at 0 and the view with id webView at 1, as
        // VIEW_IDS sets.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }
    
    // bindings holds the views found under the root, indexed as in VIEW_IDS; index 0 is the root layout
    private PsAdapterPreItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (WebView)bindings[1]);
        mDirtyFlags = -1L;
        // Assigned after super because the abstract base stores only the WebView.
        rootLayout = (ConstraintLayout)bindings[0];
        // Removes the layout tag from the root, and setRootTag then links this binding to the root
        // view.
        rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so running the bindings only marks the binding as clean.
            mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is -1 or 1 until executeBindings runs, so a new binding reports pending
            // work.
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
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int value, final Object o, final int n) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any id, so every variable is reported as accepted.
        return true;
    }
}
