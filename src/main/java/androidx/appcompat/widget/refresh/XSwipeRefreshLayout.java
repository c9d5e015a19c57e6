// The news and history lists' pull-to-refresh frame: refresh and load-more listeners and the load state.
package androidx.appcompat.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XSwipeRefreshLayout extends FrameLayout {
    public enum LoadState { NORMAL, NO_MORE }

    private boolean refreshing;
    private LoadState loadState = LoadState.NORMAL;
    private Runnable onRefresh;
    private Runnable onLoad;

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRefreshing() { return refreshing; }

    public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }

    public void setColorSchemeColors(int... colors) { }

    public void setOnRefreshListener(Runnable listener) { onRefresh = listener; }

    public void setOnLoadListener(Runnable listener) { onLoad = listener; }

    public void setLoadState(LoadState state) { loadState = state; }
}
