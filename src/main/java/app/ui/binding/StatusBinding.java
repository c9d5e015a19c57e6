// Binding for R.layout.hum, a step row with its label and done and pending marks.
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView doneIcon;
    @NonNull
    public final ImageView pendingIcon;

    protected StatusBinding(Object component, View root, int localFieldCount, TextView labelText, ImageView doneIcon, ImageView pendingIcon) {
        super(component, root, localFieldCount);
        this.labelText = labelText;
        this.doneIcon = doneIcon;
        this.pendingIcon = pendingIcon;
    }
}
