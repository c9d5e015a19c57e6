package app.zoom.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.tkhctsio.lrctspower.R;

/** Binding of tqu (magnifier camera/brightness page) under the names BackgroundRunner uses, written as data binding generates it. */
public class AdError2 extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fgg, 1);
        sViewsWithIds.put(R.id.rc_, 2);
        sViewsWithIds.put(R.id.iah, 3);
        sViewsWithIds.put(R.id.w43, 4);
        sViewsWithIds.put(R.id.qg4, 5);
        sViewsWithIds.put(R.id.de5, 6);
        sViewsWithIds.put(R.id.hl_, 7);
    }

    @NonNull
    public final ImageView brightnessIcon;
    @NonNull
    public final PreviewView pvPreview;
    @NonNull
    public final SeekBar skBar;
    @NonNull
    public final TextView screenTab;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView percentText;

    public AdError2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AdError2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.brightnessIcon = (ImageView) bindings[1];
        this.pvPreview = (PreviewView) bindings[2];
        this.skBar = (SeekBar) bindings[3];
        this.screenTab = (TextView) bindings[4];
        this.valueText = (TextView) bindings[5];
        this.labelText = (TextView) bindings[6];
        this.percentText = (TextView) bindings[7];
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
