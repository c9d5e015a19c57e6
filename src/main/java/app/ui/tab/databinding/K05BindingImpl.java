// Binding of R.layout.k05, a layout of the Mine module that ExtraLayoutBinderMapper maps; no view of it is looked up or bound.
package app.ui.tab.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class K05BindingImpl extends PlainBinding {
    public K05BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
