package app.module.feature.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.tkhctsio.lrctspower.R;

/** Binding of activity_result (clean result page), written as data binding generates it. */
public class AdError2 extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.result_container, 1);
        sViewsWithIds.put(R.id.result_close, 2);
        sViewsWithIds.put(R.id.result_text, 3);
        sViewsWithIds.put(R.id.result_nav, 4);
    }

    @NonNull
    public final FrameLayout AdOpenType;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView StyleConstants;
    @NonNull
    public final TextView navButton;

    public AdError2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdError2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.AdOpenType = (FrameLayout) bindings[1];
        this.closeImage = (ImageView) bindings[2];
        this.StyleConstants = (TextView) bindings[3];
        this.navButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
