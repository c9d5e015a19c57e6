// Binding of R.layout.qz4, as data binding generates one; no file looks up or binds its views, so it maps none.
package app.databinding.layouts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class AdDataBinding extends PlainBinding {
    public AdDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
