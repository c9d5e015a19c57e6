// Binding of R.layout.i9_, the animated step page of the torch package: its title bar (step_toolbar), animation, percent
// and counter texts; binds no variables.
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

public class FragmentAnimationBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.counter_text, 4);
    }

    @NonNull
    public final StepToolbarBinding appBar;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView counterText;

    public FragmentAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        appBar = (StepToolbarBinding) bindings[1];
        animationView = (LottieAnimationView) bindings[2];
        progressText = (TextView) bindings[3];
        counterText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(appBar);
        setRootTag(root);
        invalidateAll();
    }
}
