// Binding of R.layout.f4q, the sync progress page: its title bar (step_toolbar), turning icon, percent and status, and
// the list of its targets; binds no variables.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.databinding.PlainBinding;
import app.root.ui.binding.StepToolbarBinding;

public class ProgressBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.progress_container, 3);
        sViewsWithIds.put(R.id.percent_view, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull
    public final StepToolbarBinding toolbarInclude;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final TextView percentView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final RecyclerView recyclerView;

    public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbarInclude = (StepToolbarBinding) bindings[1];
        iconView = (ImageView) bindings[2];
        progressContainer = (LinearLayout) bindings[3];
        percentView = (TextView) bindings[4];
        statusView = (TextView) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }
}
