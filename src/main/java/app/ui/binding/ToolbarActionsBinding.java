/*
 * Gathers typed references to thirteen views of layout uri: three image buttons, six text views,
 * two action buttons, a FocusImageView and an InsetView. Factories create the binding by inflating
 * uri or by binding a view already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil's default component to a component-taking overload. Only the
 * component-taking methods name the layout.
 */
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ui.FocusImageView;
import com.app.ui2.InsetView;
import com.ads.ActionButton;

public abstract class ToolbarActionsBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView toolbar;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final InsetView footerBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final ActionButton primaryAction;

    @NonNull
    public final ActionButton secondaryAction;

    /**
     * Every view is assigned by position. backButton, menuButton and closeButton share a type, as
     * do the six text views and the two action buttons. A misordered call compiles silently and
     * leaves fields pointing at the wrong views.
     */
    public ToolbarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FocusImageView toolbar, AppCompatImageButton backButton, AppCompatImageButton menuButton,
            AppCompatImageButton closeButton, InsetView footerBar, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView hintText,
            AppCompatTextView priceText, AppCompatTextView countText, ActionButton primaryAction,
            ActionButton secondaryAction) {
        // The superclass is set up before the final view fields are assigned, as Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.footerBar = footerBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.priceText = priceText;
        this.countText = countText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @NonNull
    @Deprecated
    public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view that the caller must
        // attach itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.uri, null, false, component);
    }

    @NonNull
    public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root. With false, root is used only to derive layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.uri, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarActionsBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarActionsBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not a ToolbarActionsBinding.
        return (ToolbarActionsBinding) ViewDataBinding.bind(component, view, R.layout.uri);
    }
}
