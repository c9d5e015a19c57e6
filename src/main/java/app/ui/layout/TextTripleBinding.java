/*
 * Declares the three TextViews of layout R.layout.p1x as final fields and offers static factories
 * that inflate that layout or bind an existing view tree, returning a binding typed as this class.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones, which alone pass the layout id to ViewDataBinding. A concrete subclass
 * such as TextRowBinding sets the fields once through the constructor.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.p1x.
 */
public abstract class TextTripleBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * TextRowBinding passes 0 for fieldCount, since it observes no fields, and supplies the three
     * TextViews from its binding slots 3, 2 and 1.
     */
    public TextTripleBinding(Object component, View root, int fieldCount
            , TextView textFirst
            , TextView textSecond
            , TextView textThird
    ) {
        super(component, root, fieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    //<editor-fold desc="Get">

    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object/*DataBindingComponent*/ component) {
        return ViewDataBinding.<TextTripleBinding>inflateInternal(inflater, R.layout.p1x, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object/*DataBindingComponent*/ component) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated tree is also added to root.
        return ViewDataBinding.<TextTripleBinding>inflateInternal(inflater, R.layout.p1x, root, attachToRoot, component);
    }

    public static TextTripleBinding fromView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextTripleBinding bindView(@NonNull View view, @Nullable Object/*DataBindingComponent*/ component) {
        // bind builds the binding chosen for R.layout.p1x and this cast narrows it; the view
        // should be the root of a tree inflated from that layout.
        return (TextTripleBinding) bind(component, view, R.layout.p1x);
    }
    //</editor-fold>

}
