// Binding of R.layout.g77, the news tabs page: its tab strip, the pager of tab pages, the loading view and the retry
// view of its error state.
package app.databinding;

import android.tkhctsio.lrctspower.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.core.data.databinding.PlainBinding;
import com.google.android.material.tabs.TabLayout;

public class CacheCleanPage extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_binder, 1);
        sViewsWithIds.put(R.id.filter_words, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.init_states, 4);
        sViewsWithIds.put(R.id.retry_view, 5);
    }

    /** The error state: its retry view. */
    public static final class InitStates {
        @NonNull
        public final FrameLayout root;
        @NonNull
        public final Button AdError2;

        InitStates(FrameLayout root, Button retry) {
            this.root = root;
            this.AdError2 = retry;
        }
    }

    @NonNull
    public final TabLayout ViewBinder;
    @NonNull
    public final ViewPager filterWords;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final InitStates initStates;

    public CacheCleanPage(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CacheCleanPage(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ViewBinder = (TabLayout) bindings[1];
        filterWords = (ViewPager) bindings[2];
        loadingView = (ProgressBar) bindings[3];
        initStates = new InitStates((FrameLayout) bindings[4], (Button) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
