package app.web.browser.client.download

import android.webkit.DownloadListener
import app.binding.common.core.logging.log.Logger
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import app.router.api.core.launcher.NavigatorProvider
import app.download.RouteProvider as Navigator

class BaseFragment : DownloadListener {
    
    // Download handler looked up through the router on first use
    private val navigatorLazy = lazy {
        NavigatorProvider.getInstance()
            .build(Base64Decoder.decode(byteArrayOf(), 228))
            .navigation() as? Navigator
    }

    private val navigator: Navigator?
        get() = navigatorLazy.value

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger.d(NativeStrings.decode(byteArrayOf(), 206))
            return
        }
        if (contentLength <= 0L) {
            Logger.d(NativeStrings.decode(byteArrayOf(), 50))
            return
        }
        val nav = navigator
        if (nav != null) {
            Logger.dump(NativeStrings.decode(byteArrayOf(), 102) + url + "]")
            nav.navigateTo(url!!)
        } else Logger.d(NativeStrings.decode(byteArrayOf(), 50))
    }
}
