/*
 * Builds the binding for a layout with four mapped views by collecting them from the inflated root
 * and handing them to the inherited ActivityNavigator constructor. The class keeps no bound
 * variables or observed fields, so its only state is a dirty flag that marks whether a rebind is
 * pending.
 */
package app.ui.layout;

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
import androidx.recyclerview.widget.RecyclerView;

public class ContentBindingImpl extends ActivityNavigator {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: ids listed in viewsWithIds go to slots 1 to 3, and
        // slot 0 is found without this table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view takes its value from a
            // variable.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        filterWords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.aba, 1);
        viewsWithIds.put(R.id.gfw, 2);
        viewsWithIds.put(R.id.knz, 3);
    }
}
