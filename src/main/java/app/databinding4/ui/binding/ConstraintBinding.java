/*
 * Holds the single ConstraintLayout of a layout binding in a public final field, assigned once
 * from the view ConstraintBindingImpl has already mapped from the inflated tree.
 */
package app.databinding4.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
