// Binding of R.layout.fgz, the animated step page: its title bar (step_toolbar), animation and the container of its item page; binds no variables.
package app.root.ui.screen.settings.page.fragment;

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
import app.root.ui.binding.StepToolbarBinding;
import com.airbnb.lottie.LottieAnimationView;

public class PageFragmentBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.lottie_view, 2);
        sViewsWithIds.put(R.id.content_container, 3);
    }

    @NonNull
    public final StepToolbarBinding toolbarLayout;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final FrameLayout contentContainer;

    public PageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbarLayout = (StepToolbarBinding) bindings[1];
        lottieView = (LottieAnimationView) bindings[2];
        contentContainer = (FrameLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
