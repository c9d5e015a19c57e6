/*
 * Wraps the single label TextView of layout res. It can build the binding by inflation or by
 * binding an existing view. Overloads without a component fill in DataBindingUtil's default
 * component and delegate, so the layout id appears only in the component-taking methods.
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

public abstract class LabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    @Deprecated
    public static LabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached view with no parent
        // layout parameters applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.res, null, false, component);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true requires a non-null root to attach to. Otherwise root only shapes the
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.res, root, attachToRoot, component);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LabelBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LabelBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the view maps to a binding other than LabelBinding.
        return (LabelBinding) ViewDataBinding.bind(component, view, R.layout.res);
    }
}
