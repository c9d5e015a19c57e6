// Binding of R.layout.ib8, which the module's binder mapper lists; it binds no variables and looks up none of its views.
package app.main.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class LayoutBinding10 extends PlainBinding {
    public LayoutBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
