// The abstract binding ConstraintBinding extends: a row with an icon and a label (layout mh3).
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView labelText;

    protected ImageRowBinding(Object component, View root, int localFieldCount, ImageView icon, TextView labelText) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
    }
}
