/*
 * Router-registered fragment that takes a WebRequest out of WorkCache under "web.req". If none is
 * found, it finishes the host activity. Otherwise it configures the WebView and loads the
 * request's URL, with its own page and chrome clients handling navigation and browser UI events.
 */
package app.web.ui

import android.tkhctsio.lrctspower.R
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.work.WorkCache
import app.core.ui.base.BaseBindingFragment
import ui.binding.frame.AbstractWebViewBinding
import com.didi.drouter.annotation.Router

@Router(path = "/base/web/ui")
class WebFragment : BaseBindingFragment<AbstractWebViewBinding, WebViewModel>(R.layout.sep) {

    var url: String = ""

    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this, WebViewModel.Factory()).get(WebViewModel::class.java)
    }

    override fun initView() {
        // A missing entry or an object of another type casts to null, which finishes the activity.
        val request: WebRequest? = WorkCache.instance.pop("web.req") as? WebRequest
        if (request == null) requireActivity().finish()
        else {
            // A request whose webUrl is null throws here.
            url = request.webUrl!!
            // Uncached loading with JavaScript and DOM storage; mixed content is blocked
            val webView = binding.webView
            val settings = webView.settings
            webView.settings.blockNetworkImage = false
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Both clients are set before loadUrl so they see the first page load.
            webView.webViewClient = PageWebViewClient()
            webView.webChromeClient = PageChromeClient()
            binding.webView.loadUrl(url)
        }

    }
}
