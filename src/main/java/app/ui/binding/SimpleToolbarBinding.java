// Binding for R.layout.simple_toolbar, a toolbar with back icon, title and right icon.
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView title;

    protected SimpleToolbarBinding(Object component, View root, int localFieldCount, ImageView backIcon, ConstraintLayout container, ImageView rightIcon, TextView title) {
        super(component, root, localFieldCount);
        this.backIcon = backIcon;
        this.container = container;
        this.rightIcon = rightIcon;
        this.title = title;
    }
}
