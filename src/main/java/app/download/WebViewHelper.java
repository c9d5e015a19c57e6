/*
 * Binds a WebView to a Context and LifecycleOwner, and loads a URL into a given WebView.
 */
package app.download;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebViewHelper {
    void attach(Context context, LifecycleOwner owner, WebView webView);

    void loadUrl(WebView webView, String url) ;
}
