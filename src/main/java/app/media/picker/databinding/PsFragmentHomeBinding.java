// Binding of R.layout.ps_fragment_home, a layout of the media picker that no code of this build looks into; binds no variables.
package app.media.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.core.data.databinding.PlainBinding;

public class PsFragmentHomeBinding extends PlainBinding {
    public PsFragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
