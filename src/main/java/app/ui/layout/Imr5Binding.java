// Generated-style binding of R.layout.imr (no variables), the tab pager page with its included header.
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.common.app.IncludedTextsBinding;

public class Imr5Binding extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"included_texts"}, new int[] {1}, new int[] {R.layout.included_texts});
        sViewsWithIds.put(R.id.title_top, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.title_bottom, 5);
    }

    private long mDirtyFlags = -1L;

    public Imr5Binding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private Imr5Binding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (ViewPager) bindings[4]
                , (TextView) bindings[5]
                , (TabLayout) bindings[3]
                , (IncludedTextsBinding) bindings[1]
        );
        this.container.setTag(null);
        setContainedBinding(this.includedTexts);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includedTexts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedTexts.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTexts.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includedTexts);
    }
}
