// Binding of R.layout.o4u, which the module's binder mapper lists; it binds no variables and looks up none of its views.
package app.ui.main.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class CardStyle extends PlainBinding {
    public CardStyle(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
