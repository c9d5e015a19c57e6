// Binding of R.layout.eim (the ledger summary: toolbar, month total, grouped list, daily totals, empty view and four
// buttons); variable viewModel, whose total it shows. The page's two forms name the same views differently
// (app.listing.DimensionHelper and app.listing.logTag): each name is a field.
package app.ui.binding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.databinding.PlainBinding;
import app.ui.base3.DimensionViewModel;
import com.kuaishou.adapter.IconToolbar;

public class ResultCallback extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.group_list, 3);
        sViewsWithIds.put(R.id.detail_list, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.open_button, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
    }

    @NonNull public final IconToolbar toolbar;
    @NonNull public final IconToolbar gameAwakened;
    @NonNull public final TextView total;
    @NonNull public final RecyclerView groupList;
    @NonNull public final RecyclerView actionList;
    @NonNull public final RecyclerView detailList;
    @NonNull public final RecyclerView awakenPending;
    @NonNull public final TextView emptyView;
    @NonNull public final Button openButton;
    @NonNull public final Button openAdButton;
    @NonNull public final Button editButton;
    @NonNull public final Button enableButton;
    @NonNull public final Button confirmButton;
    @NonNull public final Button refreshButton;
    @NonNull public final Button cancelButton;
    @NonNull public final Button disableButton;

    @Nullable
    private DimensionViewModel mViewModel;

    public ResultCallback(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ResultCallback(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = gameAwakened = (IconToolbar) bindings[1];
        total = (TextView) bindings[2];
        groupList = actionList = (RecyclerView) bindings[3];
        detailList = awakenPending = (RecyclerView) bindings[4];
        emptyView = (TextView) bindings[5];
        openButton = openAdButton = (Button) bindings[6];
        editButton = enableButton = (Button) bindings[7];
        confirmButton = refreshButton = (Button) bindings[8];
        cancelButton = disableButton = (Button) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable DimensionViewModel viewModel) {
        mViewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel != null && owner != null) {
            viewModel.getTotal().observe(owner, text -> total.setText(text));
        }
    }

    @Nullable
    public DimensionViewModel getViewModel() {
        return mViewModel;
    }
}
