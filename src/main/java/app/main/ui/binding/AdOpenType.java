// Binding of R.layout.h0, as data binding generates one: the retention page's binding (CardStyleBinding) under the name the first commit's mapper gives it.
package app.main.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.flags.provider.CardStyleBinding;

public class AdOpenType extends CardStyleBinding {
    public AdOpenType(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
