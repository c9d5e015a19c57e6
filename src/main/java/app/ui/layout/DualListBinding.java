/*
 * Declares the typed view holders for the layout R.layout.guz and the factory methods that create
 * or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both with that layout id, and the result is cast to this
 * class. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * and those that take one are marked deprecated. The nine view fields are set once in the
 * constructor and never change afterwards.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments come in a different order than the fields are declared, with titleText third, so a
     * caller must follow this parameter list; _localFieldCount is the number of observed fields
     * the base class tracks.
     */
    public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, RelativeLayout headerLayout, TextView titleText,
                              LinearLayout contentLayout, RecyclerView primaryList,
                              RecyclerView secondaryList, RelativeLayout bottomLayout,
                              ConstraintLayout rootLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

    @Deprecated
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the root is created detached and its layout
        // parameters are not resolved against any container.
        return (DualListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guz, null, false, component);
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                   @Nullable Object component) {
        return (DualListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guz, parent, attachToParent, component);
    }

    @NonNull
    public static DualListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                   boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DualListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DualListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in should be the root of a layout inflated from R.layout.guz, since the
        // layout id decides which binding is built for it.
        return (DualListBinding)ViewDataBinding.bind(component, view, R.layout.guz);
    }
}
