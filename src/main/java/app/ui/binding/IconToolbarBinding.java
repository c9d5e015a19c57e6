// Binding for R.layout.icon_toolbar, the same views as simple_toolbar.
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconToolbarBinding extends SimpleToolbarBinding {
    protected IconToolbarBinding(Object component, View root, int localFieldCount, ImageView backIcon, ConstraintLayout container, ImageView rightIcon, TextView title) {
        super(component, root, localFieldCount, backIcon, container, rightIcon, title);
    }
}
