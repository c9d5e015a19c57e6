/*
 * Exposes a RecyclerView, a ComponentToolbar and a ConstraintLayout of a bound layout as public
 * final fields, each assigned once in the constructor. The subclass supplies them in this
 * parameter order, which differs from the slot order it maps them from.
 */
package app.databinding4.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.abb.base.view.ComponentToolbar;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ComponentToolbar toolbar;
    @NonNull
    public final ConstraintLayout layout;

    public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ComponentToolbar toolbar
        , ConstraintLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.layout = layout;
    }

}
