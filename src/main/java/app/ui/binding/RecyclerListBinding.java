/*
 * Binds layout lgm, exposing a RecyclerView between a header and a footer AutoSizeTextView.
 * Callers get a binding by inflating the layout or by binding an existing view. The overloads
 * without a component supply DataBindingUtil's default component and delegate, so the layout id
 * lives only in the component-taking methods.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.view.text.AutoSizeTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final AutoSizeTextView header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AutoSizeTextView footer;

    /**
     * header and footer share a type and are assigned by position. Reversing them compiles but
     * swaps which view each field names.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoSizeTextView header, RecyclerView list, AutoSizeTextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
        this.footer = footer;
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent, since no root is given and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lgm, null, false, component);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot adds the view to root. With false, root only yields layout
        // parameters for the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lgm, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerListBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerListBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast fails with ClassCastException if the view's binding is of another type.
        return (RecyclerListBinding) ViewDataBinding.bind(component, view, R.layout.lgm);
    }
}
