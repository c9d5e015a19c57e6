/*
 * Backs a WebView-based browser screen, holding page state as LiveData that the UI can observe.
 * configureSettings and setupWebClients should run on a WebView before loadUrl, so the installed
 * clients see the first load and publish its start, progress, title and errors. Navigation URLs
 * that fail the prefix checks, and all downloads, are handed to other apps through intents started
 * from the application context. currentUrl is shared between shouldOverrideUrlLoading and the
 * public getter and setter. showAd loads an ad into a given container and ignores the result.
 */
package app.webview.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ads.sdk.net.config.target.Anchor
import app.background.io.AppContext
import app.codec.Base64Decoder
import app.log.AppLogger
import app.net.config.AdManager
import app.net.config.card.Resource
import app.settings.TextStore
import app.ui.ad.compact.PromptView
import app.ui.loading.base.LaunchViewModel
import app.ui.loading.net.config.anchor.forViewGroup
import com.x.t.NativeStrings

/**
 * Lifecycle-scoped holder of browser state, so observers keep the loading, progress, title and
 * error values across configuration changes.
 */
class BrowserViewModel : LaunchViewModel() {

    companion object {
        val logTag: String = NativeStrings.decodeString(byteArrayOf(), 134)

        /**
         * Hands the download URL to another app as an intent rather than downloading in-process.
         * Exceptions, such as no app accepting the intent, are printed and swallowed so a failed
         * download does not crash the page.
         */
        private fun startDownload(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            try {
                val intent = Intent(
                    NativeStrings.decodeString(byteArrayOf(), 156),
                    Uri.parse(url)
                ).apply {
                    // Required because startActivity is called on the application context, not an
                    // Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addCategory(Base64Decoder.decodeString(byteArrayOf(), 158))
                }
                AppContext.instance.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Ad results are not acted upon here.
        private fun onAdEvent(adResult: Resource<*>?) {

        }
    }

    /**
     * Filled from the WebView's title once a page finishes loading.
     */
    val pageTitle = MutableLiveData<String?>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Receives the chrome client's load progress, which runs from 0 to 100.
     */
    val progress = MutableLiveData<Int>()

    /**
     * Set to true when a page starts loading and to false when a main-frame request fails.
     */
    val hasError = MutableLiveData<Boolean>()

    /**
     * Updated only for URLs the WebView keeps loading itself and through setCurrentUrl. The
     * initial loadUrl call leaves it unchanged.
     */
    private var currentUrl: String? = null

    /**
     * Maps a level to a text zoom percentage. For example, 1 gives 120 and 2 gives 140, while 0,
     * negatives or anything else fall back to 100.
     */
    fun applyTextZoom(view: WebView, level: Int) {
        view.settings.textZoom = when (level) {
            1 -> 120
            2 -> 140
            else -> 100
        }
    }

    /**
     * Requests an ad from the AdManager singleton, anchored to displayArea. The !! throws if the
     * singleton is null.
     */
    fun showAd(activity: FragmentActivity, displayArea: FrameLayout) {
        val resourceKey: String = NativeStrings.decodeString(byteArrayOf(), 156)
        val networkManager = AdManager.instance
        val proxyTarget: Anchor = forViewGroup(displayArea)
        val componentInterface: PromptView = PromptView()
        networkManager!!.loadAdInternal(
            resourceKey,
            proxyTarget,
            activity,
            componentInterface,
            360,
            0
        ) { adResult: Resource<*>? ->
            BrowserViewModel.Companion.onAdEvent(adResult)
        }
    }

    /**
     * Installs the page, chrome and download callbacks that publish state into the LiveData
     * fields. These callbacks run on the UI thread, which is why setValue can be used directly.
     */
    fun setupWebClients(view: WebView) {
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppLogger.info(
                    TextStore.instance,
                    NativeStrings.decodeString(byteArrayOf(), 253),
                    Base64Decoder.decodeString(byteArrayOf(), 190)
                )
                loading.value = false
                view?.let { pageTitle.setValue(it.title) }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppLogger.info(
                    TextStore.instance,
                    Base64Decoder.decodeString(byteArrayOf(), 30),
                    Base64Decoder.decodeString(byteArrayOf(), 52)
                )
                loading.setValue(true)
                hasError.setValue(true)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                AppLogger.info(
                    TextStore.instance,
                    Base64Decoder.decodeString(byteArrayOf(), 107),
                    NativeStrings.decodeString(byteArrayOf(), 65) + error?.errorCode + " " + error?.description
                )
                // Sub-resource failures such as images or scripts are only logged. Only a
                // main-frame failure changes hasError.
                if (request?.isForMainFrame == true) {
                    hasError.value = false
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                AppLogger.info(
                    TextStore.instance,
                    Base64Decoder.decodeString(byteArrayOf(), 191), Base64Decoder.decodeString(
                        byteArrayOf(),
                        72
                    ) + url
                )
                // Without a view or URL there is nothing to route, so the default handling
                // applies.
                if (view == null || url == null) {
                    return super.shouldOverrideUrlLoading(view, url)
                }
                // Matching prefixes load in the WebView; anything else is handed to an external app.
                return if (url.startsWith(Base64Decoder.decodeString(byteArrayOf(), 102)) || url.startsWith(
                        NativeStrings.decodeString(byteArrayOf(), 50)
                    )
                ) {
                    // Recorded before the default handling, which returns false so the WebView
                    // loads the URL itself.
                    currentUrl = url
                    super.shouldOverrideUrlLoading(view, url)
                } else {
                    // Returning true below stops the WebView from loading the URL, even if
                    // starting the external activity throws.
                    try {
                        val intent =
                            Intent(NativeStrings.decodeString(byteArrayOf(), 73), Uri.parse(url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppContext.instance.context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }
            }
        }

        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progress.value = newProgress
            }
        }

        // Every download the page triggers goes to startDownload.
        view.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long ->
            BrowserViewModel.Companion.startDownload(
                url,
                userAgent,
                contentDisposition,
                mimeType,
                contentLength
            )
        }
    }

    fun getCurrentUrl(): String? = currentUrl

    fun setCurrentUrl(url: String?) {
        currentUrl = url
    }

    /**
     * The load reaches the LiveData fields only if setupWebClients has already run on this view.
     */
    fun loadUrl(view: WebView, url: String) {
        view.loadUrl(url)
    }

    fun configureSettings(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.useWideViewPort = true
        view.settings.loadWithOverviewMode = true
        // -1 is WebSettings.LOAD_DEFAULT, so cached content is used according to normal HTTP cache
        // rules.
        view.settings.cacheMode = -1
        view.settings.allowFileAccess = true
        view.settings.javaScriptCanOpenWindowsAutomatically = true
        view.settings.loadsImagesAutomatically = true
        view.settings.defaultTextEncodingName = NativeStrings.decodeString(byteArrayOf(), 205)
        view.settings.domStorageEnabled = true
        view.settings.blockNetworkImage = false
        // Compatibility mode lets some insecure content load on secure pages instead of blocking
        // all of it.
        view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
