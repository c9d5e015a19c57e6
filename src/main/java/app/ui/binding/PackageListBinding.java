// Binding of R.layout.oye, the RAM boost step page: its app bar (d7g), animation and the icon of the package being stopped; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.widgets.layout.IncludedItemBinding;
import app.core.data.databinding.PlainBinding;
import com.airbnb.lottie.LottieAnimationView;

public class PackageListBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"d7g"}, new int[] {1}, new int[] {R.layout.d7g});
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
    }

    @NonNull
    public final IncludedItemBinding appBar;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView iconView;

    public PackageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PackageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        appBar = (IncludedItemBinding) bindings[1];
        animationView = (LottieAnimationView) bindings[2];
        iconView = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(appBar);
        setRootTag(root);
        invalidateAll();
    }
}
