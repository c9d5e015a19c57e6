/*
 * Concrete binding for a ConstraintLayout holding three TextViews, built on TextTripleBinding.
 * mapBindings fills four slots; the TextViews found by id go to the base class in reverse slot
 * order, and slot 0 is kept privately. There are no variables or observed fields, so the only
 * state is the dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextRowBinding extends TextTripleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.c5l, 1);
        sViewsWithIds.put(R.id.h5q, 2);
        sViewsWithIds.put(R.id.yme, 3);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public TextRowBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TextRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are handed over reversed: textFirst gets slot 3 (R.id.yme), textSecond gets slot 2
        // (R.id.h5q) and textThird gets slot 1 (R.id.c5l). Reordering the puts above therefore
        // changes which TextView each field names.
        super(component, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears its tag before setRootTag stores this binding on root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it, so the flag stays set until that pass
        // runs.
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
