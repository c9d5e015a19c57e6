// Binding of R.layout.bic, the clean setup page: its title bar (step_toolbar), header with size, status and progress, list and clean button; binds no variables.
package app.cleanup.ui;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.databinding.PlainBinding;
import app.root.ui.binding.StepToolbarBinding;

public class SetupBinding extends PlainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"step_toolbar"}, new int[] {1}, new int[] {R.layout.step_toolbar});
        sViewsWithIds.put(R.id.header_background, 2);
        sViewsWithIds.put(R.id.size_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }

    @NonNull
    public final StepToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout headerBackground;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button nextButton;

    public SetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbarLayout = (StepToolbarBinding) bindings[1];
        headerBackground = (LinearLayout) bindings[2];
        sizeText = (TextView) bindings[3];
        statusText = (TextView) bindings[4];
        progressBar = (ProgressBar) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
        nextButton = (Button) bindings[7];
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
