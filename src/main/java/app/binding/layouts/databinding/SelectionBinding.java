// Binding of R.layout.ryo: one kind of the recycle bin's items, a header with the selected count and select-all, the grid, and its empty state; binds no variables.
package app.binding.layouts.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.databinding.PlainBinding;

public class SelectionBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selection_placeholder, 1);
        sViewsWithIds.put(R.id.selection_header, 2);
        sViewsWithIds.put(R.id.selection_title, 3);
        sViewsWithIds.put(R.id.selection_count, 4);
        sViewsWithIds.put(R.id.selection_select_all, 5);
        sViewsWithIds.put(R.id.selection_list, 6);
        sViewsWithIds.put(R.id.selection_empty, 7);
    }

    @NonNull
    public final TextView placeholderView;
    @NonNull
    public final View headerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView selectAllView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    public SelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        placeholderView = (TextView) bindings[1];
        headerView = (View) bindings[2];
        titleView = (TextView) bindings[3];
        countView = (TextView) bindings[4];
        selectAllView = (TextView) bindings[5];
        recyclerView = (RecyclerView) bindings[6];
        emptyView = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
