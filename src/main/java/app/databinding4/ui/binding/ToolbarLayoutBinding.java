/*
 * Exposes a ConstraintLayout and a ComponentToolbar of a bound layout as public final fields, each
 * assigned once in the constructor from views the subclass has already looked up in its bindings
 * array.
 */
package app.databinding4.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.abb.base.view.ComponentToolbar;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final ComponentToolbar toolbar;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , ComponentToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.toolbar = toolbar;
    }

}
