/*
 * Abstract binding base that stores the WebView passed in by a subclass; PsAdapterPreItemBinding
 * passes the view found under id webView.
 */
package ui.binding.frame;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends ViewDataBinding
{
    @NonNull
    public final WebView webView;
    
    public AbstractWebViewBinding(final Object o, final View view, final int n, final WebView webView) {
        super(o, view, n);
        this.webView = webView;
    }
}
