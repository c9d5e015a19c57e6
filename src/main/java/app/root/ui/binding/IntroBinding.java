// Binding of R.layout.v7p, the intro step page: its title bar (step_toolbar), animation and the container of its list; binds no variables.
package app.root.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.data.databinding.PlainBinding;
import com.airbnb.lottie.LottieAnimationView;

public class IntroBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }

    @NonNull
    public final StepToolbarBinding toolbarBinding;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout fragmentContainer;

    public IntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbarBinding = (StepToolbarBinding) bindings[1];
        animationView = (LottieAnimationView) bindings[2];
        fragmentContainer = (FrameLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
}
