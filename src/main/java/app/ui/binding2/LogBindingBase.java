// Binding of a work-log row: one text line.
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected LogBindingBase(Object component, View root, int localFieldCount, TextView text) {
        super(component, root, localFieldCount);
        this.text = text;
    }
}
