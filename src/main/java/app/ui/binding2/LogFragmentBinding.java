/*
 * Abstract data binding for the layout R.layout.fo3, exposing its CheckBox, LinearLayout and
 * RecyclerView as public final fields. The static inflate and bind methods are the ways in: the
 * overloads without a component argument fill in DataBindingUtil's default component, then
 * delegate to the deprecated overloads, which call inflateInternal or bind with this layout id.
 */
package app.ui.binding2;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The field count and three views are passed in by the subclass that the data binding runtime
     * creates.
     */
    public LogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is not attached and gets no
        // parent layout params.
        return inflateInternal(inflater, R.layout.fo3, (ViewGroup) null, false, component);
    }

    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fo3, root, attachToRoot, component);
    }

    public static LogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to LogFragmentBinding; a view inflated from another layout's binding
        // makes this cast fail.
        return (LogFragmentBinding) bind(component, view, R.layout.fo3);
    }
}
