// Binding for R.layout.l67, a connection profile row whose label is bound from its model.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.constants.point.ConnectionProfile;

public abstract class SectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    @Bindable
    protected ConnectionProfile mModel;

    protected SectionBinding(Object component, View root, int localFieldCount, TextView labelText) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setModel(@Nullable ConnectionProfile model);

    @Nullable
    public ConnectionProfile getModel() {
        return mModel;
    }
}
