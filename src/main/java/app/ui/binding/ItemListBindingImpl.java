// Written as data binding generates it for R.layout.e0s, anm, eft, pb8 and lte: maps their views and the included hlc, binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.layout2.ToolbarLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.ui.DismissibleLayout;

public class ItemListBindingImpl extends ItemListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"hlc"}, new int[] {10}, new int[] {R.layout.hlc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.item0, 3);
        sViewsWithIds.put(R.id.item1, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.label_text, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.overlay, 8);
        sViewsWithIds.put(R.id.panel, 9);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.slider, 12);
    }

    private long mDirtyFlags = -1;

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (FrameLayout) bindings[2], (RecyclerView) bindings[3], (FrameLayout) bindings[4], (LottieAnimationView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (DismissibleLayout) bindings[8], (DismissibleLayout) bindings[9], (ToolbarLayoutBinding) bindings[10], (com.kuaishou.adapter.IconToolbar) bindings[11], (com.ads.FontScaleView) bindings[12]);
        setContainedBinding(this.header);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (header != null) {
            executeBindingsOn(header);
        }
    }
}
