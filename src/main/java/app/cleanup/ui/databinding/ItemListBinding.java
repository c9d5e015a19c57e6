// Binding of R.layout.fragment_cleanup_progress, the clean progress step page: its title bar (step_toolbar), progress
// and countdown animations and the countdown text; binds no variables.
package app.cleanup.ui.databinding;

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

public class ItemListBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.progress_animation, 2);
        sViewsWithIds.put(R.id.countdown_animation, 3);
        sViewsWithIds.put(R.id.countdown_text, 4);
    }

    @NonNull
    public final StepToolbarBinding toolbarBinding;
    @NonNull
    public final LottieAnimationView progressAnimation;
    @NonNull
    public final LottieAnimationView countdownAnimation;
    @NonNull
    public final TextView countdownText;

    public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbarBinding = (StepToolbarBinding) bindings[1];
        progressAnimation = (LottieAnimationView) bindings[2];
        countdownAnimation = (LottieAnimationView) bindings[3];
        countdownText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }
}
