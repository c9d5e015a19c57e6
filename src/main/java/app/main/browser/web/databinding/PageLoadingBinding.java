// Binding for R.layout.page_loading, the browser's reload cover.
package app.main.browser.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageLoadingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout loadingView;

    protected PageLoadingBinding(Object component, View root, int localFieldCount, FrameLayout loadingView) {
        super(component, root, localFieldCount);
        this.loadingView = loadingView;
    }
}
