// Binding of R.layout.vif, as data binding generates one; no file looks up or binds its views, so it maps none.
package app.databinding.layouts.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class CardBinding extends PlainBinding {
    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
