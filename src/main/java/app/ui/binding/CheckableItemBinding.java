/*
 * Gives typed access to the title, icon and subtitle views of layout m5e, plus a nullable checked
 * flag. Instances come either from inflating that layout or from binding a view already inflated
 * from it. Each overload without a component argument forwards to one that takes DataBindingUtil's
 * default component. That leaves three methods as the only places that name the layout.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @Bindable
    public Boolean checked;

    /**
     * The views are assigned by position, so title and subtitle, both TextViews, must be passed in
     * that order. Swapping them would still compile but bind the wrong views.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, ImageView icon, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    /**
     * Left to a concrete subclass. getChecked reads the field directly, so it returns null until
     * something stores a value.
     */
    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return checked;
    }

    @NonNull
    @Deprecated
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.m5e, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.m5e, root, attachToRoot, component);
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CheckableItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableItemBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is not a
        // CheckableItemBinding.
        return (CheckableItemBinding) ViewDataBinding.bind(component, view, R.layout.m5e);
    }
}
