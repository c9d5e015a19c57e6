// Binding of R.layout.s9h, as data binding generates one; no file looks up or binds its views, so it maps none.
package app.main.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class HeaderBinder extends PlainBinding {
    public HeaderBinder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
