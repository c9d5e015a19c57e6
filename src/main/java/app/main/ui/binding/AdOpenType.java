// Binding of R.layout.h0, as data binding generates one; no file looks up or binds its views, so it maps none.
package app.main.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class AdOpenType extends PlainBinding {
    public AdOpenType(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
