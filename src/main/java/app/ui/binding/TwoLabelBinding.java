/*
 * Provides typed access to two TextViews, firstLabel and secondLabel, in layout e_b. It builds the
 * binding either by inflating the layout or by binding an existing view. Overloads that omit the
 * component use DataBindingUtil's default component, which may be null, and delegate, so only the
 * component-taking methods name the layout.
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

public abstract class TwoLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Both labels are TextViews assigned by position, so swapping the arguments compiles but
     * exchanges the fields' views.
     */
    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @NonNull
    @Deprecated
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent when returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.e_b, null, false, component);
    }

    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true attaches the new view to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.e_b, root, attachToRoot, component);
    }

    @NonNull
    public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TwoLabelBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoLabelBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // A view whose binding is of another type makes this cast throw ClassCastException.
        return (TwoLabelBinding) ViewDataBinding.bind(component, view, R.layout.e_b);
    }
}
