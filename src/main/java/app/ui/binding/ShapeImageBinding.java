/*
 * Exposes a ShapeableImageView and three TextViews, named name, email and status, from layout bs7.
 * Factories either inflate that layout or bind a view already inflated from it. Overloads without
 * a component pass DataBindingUtil's default component to their component-taking counterparts, and
 * only those three name the layout.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView status;

    /**
     * name, email and status are all TextViews assigned by position, so the argument order decides
     * which view each field refers to.
     */
    public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView avatar, TextView name, TextView email, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.email = email;
        this.status = status;
    }

    @NonNull
    @Deprecated
    public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root view is returned detached because the parent is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bs7, null, false, component);
    }

    @NonNull
    public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is attached to root. Otherwise root only provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bs7, root, attachToRoot, component);
    }

    @NonNull
    public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShapeImageBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShapeImageBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the binding tied to the view is not a ShapeImageBinding.
        return (ShapeImageBinding) ViewDataBinding.bind(component, view, R.layout.bs7);
    }
}
