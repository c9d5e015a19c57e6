// Binding for R.layout.da_, a one-line text item of the ad list adapters.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected ItemBinding4(Object component, View root, int localFieldCount, TextView textView) {
        super(component, root, localFieldCount);
        this.textView = textView;
    }
}
