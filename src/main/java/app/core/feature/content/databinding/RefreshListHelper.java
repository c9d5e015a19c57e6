// Binding of R.layout.sax: the history list page with its title, back button, refreshing list and retry prompt; binds no variables.
package app.core.feature.content.databinding;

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

public class RefreshListHelper extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.retry_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_state, 5);
        sViewsWithIds.put(R.id.retry, 6);
    }

    /** The views of the empty-list prompt. */
    public static final class EmptyState {
        @NonNull
        public final View root;
        @NonNull
        public final TextView retry;

        EmptyState(View root, TextView retry) {
            this.root = root;
            this.retry = retry;
        }
    }

    @NonNull
    public final View retryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final XSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyState emptyState;

    public RefreshListHelper(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RefreshListHelper(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        retryButton = (View) bindings[1];
        titleText = (TextView) bindings[2];
        refreshLayout = (XSwipeRefreshLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        emptyState = new EmptyState((View) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
