// Written as data binding generates it for R.layout.ad_popup_dialog (the ad popup): no variables, three views by id.
package app.databinding2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BindingHolder extends ViewDataBinding {
    @NonNull
    public final ViewGroup adContainer;
    @NonNull
    public final View contentView;
    @NonNull
    public final View closeButton;
    private long mDirtyFlags = -1;

    public BindingHolder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.adContainer = root.findViewById(R.id.ad_container);
        this.contentView = root.findViewById(R.id.content_view);
        this.closeButton = root.findViewById(R.id.close_button);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BindingHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ad_popup_dialog, root, false);
        if (attachToRoot && root != null) root.addView(view);
        return new BindingHolder(DataBindingUtil.getDefaultComponent(), view);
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
    }
}
