/*
 * Abstract binding type for layout R.layout.d00, exposing an included IncludedItemBinding, a
 * ConstraintLayout container and a RecyclerView. Its static inflate and bind helpers supply the
 * default DataBindingComponent when none is given. They delegate to ViewDataBinding, which creates
 * the generated subclass for that layout, and cast the result to ListBinding.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.widgets.layout.IncludedItemBinding;

public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final IncludedItemBinding includedLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(Object component, View root, int localFieldCount, IncludedItemBinding includedLayout, ConstraintLayout container, RecyclerView recyclerView) {
        // localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(component, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false inflates a detached view tree.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, (int) R.layout.d00, (ViewGroup) null, false, component);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent. With false, parent only
        // supplies layout parameters.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, (int) R.layout.d00, parent, attachToParent, component);
    }

    public static ListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // class to create.
        return (ListBinding) ViewDataBinding.bind(component, view, R.layout.d00);
    }
}
