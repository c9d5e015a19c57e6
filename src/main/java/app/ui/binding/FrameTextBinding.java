/*
 * Gives typed access to the container frame and its label text in layout l6p. The layout is
 * reached by inflating it or by binding a view that already shows it. The overloads without a
 * component pass DataBindingUtil's default component, which may be null, to the component-taking
 * variants. Those variants alone name the layout.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView label;

    /**
     * Both views are final, so they stay fixed for the life of the binding.
     */
    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    @NonNull
    @Deprecated
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root view is returned without a parent, because root is null and attachToRoot is
        // false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.l6p, null, false, component);
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.l6p, root, attachToRoot, component);
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FrameTextBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrameTextBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // bind works on a view inflated from l6p. The cast fails at run time if the binding for
        // that view is of another type.
        return (FrameTextBinding) ViewDataBinding.bind(component, view, R.layout.l6p);
    }
}
