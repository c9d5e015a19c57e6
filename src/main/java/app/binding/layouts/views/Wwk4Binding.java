// Binding of R.layout.wwk, as data binding generates one; no file looks up or binds its views, so it maps none.
package app.binding.layouts.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class Wwk4Binding extends PlainBinding {
    public Wwk4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
