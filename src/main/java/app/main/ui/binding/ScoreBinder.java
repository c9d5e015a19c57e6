// Binding of R.layout.uf7, as data binding generates one; no file looks up or binds its views, so it maps none.
package app.main.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class ScoreBinder extends PlainBinding {
    public ScoreBinder(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }
}
