// Binding of R.layout.hu7, the animation page: its title bar, two tabs, three animations, the progress line, the action
// button and the views its theme colours; binds no variables.
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.kuaishou.adapter.IconToolbar;

import android.tkhctsio.lrctspower.R;
import app.core.data.databinding.PlainBinding;

public class ContentBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.description_view, 2);
        sViewsWithIds.put(R.id.tab_two_view, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.lottie_view2, 5);
        sViewsWithIds.put(R.id.lottie_view3, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.hidden_view, 9);
        sViewsWithIds.put(R.id.content_view, 10);
    }

    @NonNull public final View backgroundView;
    @NonNull public final IconToolbar titleBar;
    @NonNull public final TextView descriptionView;
    @NonNull public final TextView tabTwoView;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final LottieAnimationView lottieView2;
    @NonNull public final LottieAnimationView lottieView3;
    @NonNull public final TextView titleView;
    @NonNull public final TextView actionButton;
    @NonNull public final View hiddenView;
    @NonNull public final View contentView;

    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        backgroundView = (View) bindings[0];
        titleBar = (IconToolbar) bindings[1];
        descriptionView = (TextView) bindings[2];
        tabTwoView = (TextView) bindings[3];
        lottieView = (LottieAnimationView) bindings[4];
        lottieView2 = (LottieAnimationView) bindings[5];
        lottieView3 = (LottieAnimationView) bindings[6];
        titleView = (TextView) bindings[7];
        actionButton = (TextView) bindings[8];
        hiddenView = (View) bindings[9];
        contentView = (View) bindings[10];
        backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
