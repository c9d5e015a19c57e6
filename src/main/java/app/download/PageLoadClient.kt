/*
 * A WebViewClient base class that tracks whether the current page load hit an error and reports it
 * when the load finishes. The flag is cleared when a page starts or a navigation passes through
 * shouldOverrideUrlLoading. Either onReceivedError overload sets it, but the request-based one
 * does so only for main-frame requests. onPageFinished passes the flag to onPageLoaded and then to
 * the listener's loadUrl.
 */
package app.download

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class PageLoadClient(listener: WebViewHelper?) : WebViewClient() {

    private var hasError: Boolean = false
    var listener: WebViewHelper? = listener

    // Hook called after a page finished loading, with whether an error was seen.
    open fun onPageLoaded(view: WebView?, url: String?, hasError: Boolean) {

    }

    // Every load, a reload or a direct one included, starts without the last page's error
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasError = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val view = view
        val url2 = url
        // A null view or url ends the call here, so neither onPageLoaded nor the listener hears
        // about that load.
        if (view == null) {
            return
        }
        if (url2 == null) {
            return
        }
        onPageLoaded(view, url2, hasErrorState)
        if (this.listener != null) {
            listener?.loadUrl(view, url2)
        }
    }

    public override fun onReceivedError(view: WebView?, errorCode: Int, str: String, str2: String) {
        super.onReceivedError(view, errorCode, str, str2)
        hasErrorState = true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val view2: WebView? = view
        hasError = false
        if (view2 == null) {
            // Returning true tells the WebView not to load anything for a null view or url.
            return true
        }
        if (url == null) {
            return true
        }
        return super.shouldOverrideUrlLoading(view2, url)
    }

    @TargetApi(23)
    public override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        val request2 = request
        // Subresource failures leave the flag unchanged, while main-frame failures go to the older
        // super callback and mark the page as failed.
        if (request2.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request2.url.toString())
            hasErrorState = true
        }
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A new navigation through this path starts without the previous page's error.
        hasError = false
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This exposes the private flag; the error callbacks write through it and onPageFinished reads
     * it.
     */
    var hasErrorState: Boolean
        get() = hasError
        set(hasError) {
            this.hasError = hasError
        }

}
