/*
 * Holds the five views of layout R.layout.j3a as final fields and supplies static helpers that
 * inflate that layout or bind an existing view tree to it. Every helper routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.j3a and casts the result
 * to this class. The non-deprecated helpers supply DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView extraIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views are assigned in parameter order, which matches the field order here, and
     * _localFieldCount goes unchanged to the base class.
     */
    public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView leftIcon, LinearLayout centerLayout, ImageView rightIcon,
                             ImageView extraIcon, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerLayout = centerLayout;
        this.rightIcon = rightIcon;
        this.extraIcon = extraIcon;
        this.rootLayout = rootLayout;
    }

    @Deprecated
    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IconRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j3a, null, false, component);
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attachment, through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                  @Nullable Object component) {
        // When attachToParent is true the inflated root is added to parent, and the binding is
        // returned either way.
        return (IconRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.j3a, parent, attachToParent, component);
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IconRowBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the application has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (IconRowBinding)ViewDataBinding.bind(component, view, R.layout.j3a);
    }
}
