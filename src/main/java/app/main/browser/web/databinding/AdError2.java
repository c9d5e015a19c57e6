// Binding for R.layout.pp3, the browser page: toolbar, progress bar, web view, loading cover and ad area.
package app.main.browser.web.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdError2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final PageLoadingBinding loadingLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    protected AdError2(Object component, View root, int localFieldCount, FrameLayout adContainer, ImageView backButton, ImageView closeButton,
            PageLoadingBinding loadingLayout, ProgressBar progressBar, TextView titleView, WebView webView) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.loadingLayout = loadingLayout;
        setContainedBinding(this.loadingLayout);
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webView = webView;
    }
}
