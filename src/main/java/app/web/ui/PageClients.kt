/** The web page's WebView clients: links open in the same WebView. */
package app.web.ui

import android.webkit.WebChromeClient
import android.webkit.WebViewClient

class PageWebViewClient : WebViewClient()

class PageChromeClient : WebChromeClient()
