/*
 * Exposes a ComponentToolbar and a RecyclerView of a bound layout as public final fields, each
 * assigned once in the constructor from views the subclass has already cast from its bindings
 * array.
 */
package app.databinding4.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.abb.base.view.ComponentToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ComponentToolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComponentToolbar toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

}
