/*
 * Keeps final references to ten views of layout R.layout.osd and offers static ways to get a
 * binding, either by inflating that layout or by attaching to a view tree that already holds it.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking counterpart, and only those counterparts call into
 * ViewDataBinding with the fixed layout id. A concrete subclass provides the views through the
 * constructor, so the fields never change after construction.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.osd.
 */
public abstract class ButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final ImageView imageAction;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final TextView textNote;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textStatus;

    /**
     * fieldCount is passed straight to ViewDataBinding as the number of observable fields it
     * tracks. The view arguments are stored unchanged, so a subclass must pass each view in its
     * matching position; swapping two ImageViews still compiles but leaves fields pointing at the
     * wrong widgets.
     */
    public ButtonCardBinding(Object component, View root, int fieldCount
            , ImageView imageIcon
            , TextView textTitle
            , ImageView imageBadge
            , TextView textSubtitle
            , ImageView imageAction
            , Button buttonConfirm
            , TextView textDetail
            , TextView textNote
            , TextView textDate
            , TextView textStatus
    ) {
        super(component, root, fieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.imageBadge = imageBadge;
        this.textSubtitle = textSubtitle;
        this.imageAction = imageAction;
        this.buttonConfirm = buttonConfirm;
        this.textDetail = textDetail;
        this.textNote = textNote;
        this.textDate = textDate;
        this.textStatus = textStatus;
    }

    //<editor-fold desc="Get">

    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, because the chain ends in inflateInternal with a null root
        // and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object/*DataBindingComponent*/ component) {
        return ViewDataBinding.<ButtonCardBinding>inflateInternal(inflater, R.layout.osd, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object/*DataBindingComponent*/ component) {
        // Follows LayoutInflater rules: when attachToRoot is true the new tree is added to root,
        // when it is false root only supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.<ButtonCardBinding>inflateInternal(inflater, R.layout.osd, root, attachToRoot, component);
    }

    /**
     * Use this when R.layout.osd was inflated by other means; the view must be the root of that
     * tree.
     */
    public static ButtonCardBinding fromView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonCardBinding bindView(@NonNull View view, @Nullable Object/*DataBindingComponent*/ component) {
        // The layout id tells bind which binding class to build for the view, and the result is
        // narrowed to this type with a cast.
        return (ButtonCardBinding) bind(component, view, R.layout.osd);
    }
    //</editor-fold>

}
