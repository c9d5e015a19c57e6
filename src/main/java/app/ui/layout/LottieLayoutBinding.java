/*
 * Keeps final references to ten views of layout R.layout.xzt and provides static factories that
 * inflate the layout or bind an existing tree. The views include a LottieAnimationView, three
 * TextViews, three RelativeLayout regions, two ConstraintLayout Group helpers and a
 * ConstraintLayout. Component-free overloads pass DataBindingUtil.getDefaultComponent() to their
 * counterparts, and only those counterparts reach ViewDataBinding with the layout id.
 */
package app.ui.layout;

import android.tkhctsio.lrctspower.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.xzt.
 */
public abstract class LottieLayoutBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * hiding group or groupBottom may hide views held in other fields here.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final Group groupBottom;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RelativeLayout layoutMiddle;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * The ConstraintLayout given as root2, separate from the View that ViewDataBinding stores as
     * root and returns from getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    public LottieLayoutBinding(Object component, View root, int fieldCount
            , Group group
            , RelativeLayout layoutTop
            , Group groupBottom
            , LottieAnimationView animation
            , TextView title
            , TextView subtitle
            , RelativeLayout layoutMiddle
            , RelativeLayout layoutContent
            , ConstraintLayout root2
            , TextView label
    ) {
        // The root parameter shadows the root field, so super receives the View argument while the
        // field is filled from root2 below.
        super(component, root, fieldCount);
        this.group = group;
        this.layoutTop = layoutTop;
        this.groupBottom = groupBottom;
        this.animation = animation;
        this.title = title;
        this.subtitle = subtitle;
        this.layoutMiddle = layoutMiddle;
        this.layoutContent = layoutContent;
        this.root = root2;
        this.label = label;
    }

    //<editor-fold desc="Get">

    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object/*DataBindingComponent*/ component) {
        // Inflates with no parent, so layout parameters declared on the layout's root element are
        // dropped; to keep them, use the overload that takes a ViewGroup.
        return ViewDataBinding.<LottieLayoutBinding>inflateInternal(inflater, R.layout.xzt, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object/*DataBindingComponent*/ component) {
        return ViewDataBinding.<LottieLayoutBinding>inflateInternal(inflater, R.layout.xzt, root, attachToRoot, component);
    }

    public static LottieLayoutBinding fromView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LottieLayoutBinding bindView(@NonNull View view, @Nullable Object/*DataBindingComponent*/ component) {
        // The cast narrows what bind builds for R.layout.xzt; the view must be the root of a tree
        // inflated from that layout.
        return (LottieLayoutBinding) bind(component, view, R.layout.xzt);
    }
    //</editor-fold>

}
