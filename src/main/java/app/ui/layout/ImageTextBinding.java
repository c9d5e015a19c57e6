/*
 * Keeps final references to seven views of layout R.layout.atj and provides static factories that
 * inflate the layout or bind an existing tree. The views are a start image and an end image, a
 * title, three RelativeLayout regions and a ConstraintLayout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which pass the
 * fixed layout id to ViewDataBinding.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.atj.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final RelativeLayout layoutStart;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final RelativeLayout layoutEnd;

    @NonNull
    public final RelativeLayout layoutCenter;

    @NonNull
    public final ImageView imageEnd;

    /**
     * Holds the ConstraintLayout passed as root2. It is kept apart from the View that
     * ViewDataBinding receives as root and that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;

    public ImageTextBinding(Object component, View root, int fieldCount
            , ImageView imageStart
            , RelativeLayout layoutStart
            , TextView textTitle
            , RelativeLayout layoutEnd
            , RelativeLayout layoutCenter
            , ImageView imageEnd
            , ConstraintLayout root2
    ) {
        // Here root names the View parameter, which shadows the field of the same name, so the
        // base class gets the tree's root view.
        super(component, root, fieldCount);
        this.imageStart = imageStart;
        this.layoutStart = layoutStart;
        this.textTitle = textTitle;
        this.layoutEnd = layoutEnd;
        this.layoutCenter = layoutCenter;
        this.imageEnd = imageEnd;
        // The field is set from root2, because root inside this constructor is the View parameter,
        // which cannot be assigned to a ConstraintLayout.
        this.root = root2;
    }

    //<editor-fold desc="Get">

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object/*DataBindingComponent*/ component) {
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, R.layout.atj, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object/*DataBindingComponent*/ component) {
        // With attachToRoot false, root only lends layout parameters to the inflated tree; with
        // true, the tree is also added to it.
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, R.layout.atj, root, attachToRoot, component);
    }

    public static ImageTextBinding fromView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextBinding bindView(@NonNull View view, @Nullable Object/*DataBindingComponent*/ component) {
        // The cast narrows what bind builds for R.layout.atj; the view passed must be the root of
        // a tree inflated from that layout.
        return (ImageTextBinding) bind(component, view, R.layout.atj);
    }
    //</editor-fold>

}
