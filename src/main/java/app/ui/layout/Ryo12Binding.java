// The binding of R.layout.ryo under the name LayoutBinderMapper gives it; SelectionBinding maps the layout's views.
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.layouts.databinding.SelectionBinding;

public class Ryo12Binding extends SelectionBinding {
    public Ryo12Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
