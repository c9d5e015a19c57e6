/*
 * Exposes the five views of layout R.layout.wsu as final fields set once by the constructor: a
 * close button, two text views, a frame container and a ConstraintLayout. Static inflate and bind
 * helpers create the binding from a LayoutInflater or from an existing view. Each one passes
 * R.layout.wsu to ViewDataBinding and casts what it returns to this class.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are stored in the order given, which matches the field order, and
     * _localFieldCount passes through to ViewDataBinding unchanged.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageButton closeButton, TextView titleText,
                             TextView subtitleText, FrameLayout containerLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false leaves the new root detached, so the caller adds
        // it to a container itself.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wsu, null, false, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                  @Nullable Object component) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wsu, parent, attachToParent, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // Fills in DataBindingUtil.getDefaultComponent() so callers need not pass a component, and
        // delegates to the deprecated four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding class the library builds for the view,
        // so the cast only holds for views inflated from R.layout.wsu.
        return (ToolbarBinding)ViewDataBinding.bind(component, view, R.layout.wsu);
    }
}
