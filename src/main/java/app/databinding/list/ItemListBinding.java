// Binding of R.layout.kkv: the message list page's refreshing list and its retry prompt; binds no variables.
package app.databinding.list;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.databinding.PlainBinding;

public class ItemListBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.init_states, 3);
        sViewsWithIds.put(R.id.error_view, 4);
    }

    /** The views of the load-failed prompt. */
    public static final class InitStates {
        @NonNull
        public final View root;
        @NonNull
        public final TextView errorView;

        InitStates(View root, TextView errorView) {
            this.root = root;
            this.errorView = errorView;
        }
    }

    @NonNull
    public final XSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final InitStates initStates;

    public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        refreshLayout = (XSwipeRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        initStates = new InitStates((View) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
