// Binding of R.layout.fragment_animation, the launcher's animated step page: its title bar (step_toolbar), animation
// and percent text; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.data.databinding.PlainBinding;
import app.root.ui.binding.StepToolbarBinding;
import com.airbnb.lottie.LottieAnimationView;

public class AnimationBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.filter_words, 3);
    }

    @NonNull
    public final StepToolbarBinding toolbarLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView filterWords;

    public AnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbarLayout = (StepToolbarBinding) bindings[1];
        animationView = (LottieAnimationView) bindings[2];
        filterWords = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
