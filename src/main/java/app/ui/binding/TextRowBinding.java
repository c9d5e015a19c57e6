// Binding for R.layout.lhg, a one-line text row of the ad list adapters.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    protected TextRowBinding(Object component, View root, int localFieldCount, TextView labelText) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
    }
}
