/*
 * Holds the state behind a WebView screen: it sets up the view's settings and clients, and
 * publishes loading, progress and URL state through LiveData for observers. configureWebView must
 * run before the view is used. It installs one of two URL-filtering clients, a download listener,
 * and a chrome client that posts progress and runs the given script once progress reaches 100.
 * setUrl stores the URL that reloadPage later loads. A file-chooser request keeps the WebView's
 * callback in fileChooserCallback until onActivityResult hands it the picked Uri, or null, and
 * clears it.
 */
package app.download

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.databinding.layouts.DeepLinkOpener
import app.nav.fragment.findActivity
import app.state.Resource
import app.text.DecodedConcat
import app.web.browser.client.download.BaseFragment as DownloadHandler
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

class AdRootLocator : ViewModel() {

    /**
     * Request code passed to startActivityForResult in openFileChooser; onActivityResult ignores
     * OK results that carry any other code.
     */
    private val fileChooserRequestCode = 0x9001  // 36865

    val loadingLiveData = MutableLiveData<Resource<Boolean>>(Resource.Success(true))

    val progressLiveData = MutableLiveData<Resource<Int>>(Resource.Error(Base64Decoder.decodeString(byteArrayOf(), 91)))

    val urlLiveData = MutableLiveData<Resource<String>>(Resource.Error(Base64Decoder.decodeString(byteArrayOf(), 30)))

    /**
     * SchemeFilterClient lowercases each scheme before the lookup, so entries must be lowercase to
     * match. While the list is empty, every URL that has a scheme is blocked.
     */
    val allowedSchemes = mutableListOf<String>()

    /**
     * Set in onShowFileChooser and cleared after a result, so each stored callback is answered at
     * most once.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    inner class SchemeFilterClient(helper: WebViewHelper?) : PageLoadClient(helper) {
        /**
         * A clean load posts Success(true); a load with an error posts an Error whose second
         * argument is true.
         */
        override fun onPageLoaded(view: WebView?, url: String?, hasError: Boolean) {
            super.onPageLoaded(view, url, hasError)
            if (!hasError) {
                loadingLiveData.postValue(Resource.Success(true))
                return
            }
            loadingLiveData.postValue(Resource.Error(Base64Decoder.decodeString(byteArrayOf(), 61), true))
        }

        /**
         * Returning true cancels the navigation. A null view or URL is blocked, and a URL without
         * a scheme, such as "page.html", is allowed. For example, "MAILTO:x" is lowercased to
         * "mailto" and blocked unless the list contains it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null) return true
            if (url == null) return true
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase(Locale.getDefault()) ?: return false
            return !allowedSchemes.contains(scheme)
        }
    }

    inner class UrlFilterClient(helper: WebViewHelper?) : PageLoadClient(helper) {

        private val urlFilter: DeepLinkOpener

        private val handlerState = UriHandlerState()

        init {
            urlFilter = DeepLinkOpener(handlerState)
        }

        /**
         * The state is reset before each URL so an earlier result cannot carry over. The decision
         * goes to the superclass only when handleUrl returns nonzero and the consumer received a
         * Uri that isHttpUri accepted; otherwise the navigation is cancelled.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null) return true
            if (url == null) return true
            handlerState.reset()
            val handled = urlFilter.handleUrl(url)
            return if (handled != 0 && handlerState.isHandled) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                true
            }
        }

        /**
         * Consumer given to DeepLinkOpener; it records whether the Uri it receives passes
         * urlFilter.isHttpUri.
         */
        inner class UriHandlerState : Consumer<Uri> {
            var isHandled = false

            fun reset() {
                isHandled = false
            }

            override fun accept(uri: Uri) {
                isHandled = urlFilter.isHttpUri(uri)
            }
        }
    }

    /**
     * Null or empty scripts are skipped. A script that lacks the expected prefix is rebuilt
     * through DecodedConcat before evaluation. The evaluation callback only writes a log line.
     */
    private fun evaluateJs(script: String?, view: WebView) {
        if (script.isNullOrEmpty()) return
        var s = script
        if (!s.startsWith(Base64Decoder.decodeString(byteArrayOf(), 140))) {
            val builder = StringBuilder()
            s = DecodedConcat.concat(byteArrayOf(), 127, builder, s)
        }
        view.evaluateJavascript(s) {
            Logger.log(NativeStrings.decodeString(byteArrayOf(), 79) + urlLiveData)
        }
    }

    /**
     * On API 26 and later, the client's error flag is cleared first so the next onPageLoaded
     * starts from a clean state. Nothing is loaded when the stored resource carries no data.
     */
    fun reloadPage(view: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = view.webViewClient
            if (client is PageLoadClient) {
                client.hasErrorState = false
            }
        }
        val url = urlLiveData.value?.data
        if (url != null) {
            view.loadUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(view: WebView, script: String?, helper: WebViewHelper?, useCustom: Boolean) {
        view.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // useCustom selects deep-link filtering through UrlFilterClient; otherwise the scheme
        // allowlist applies.
        view.webViewClient = if (useCustom) {
            UrlFilterClient(helper)
        } else {
            SchemeFilterClient(helper)
        }
        view.setDownloadListener(DownloadHandler())
        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(progressView: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    progressLiveData.postValue(Resource.Success(100))
                    // The script runs on the configured WebView once loading completes
                    evaluateJs(script, view)
                } else {
                    progressLiveData.postValue(Resource.Loading(newProgress))
                }
                super.onProgressChanged(progressView, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // The callback is stored before the chooser opens; returning true tells the
                // WebView that the app will answer it.
                fileChooserCallback = filePathCallback
                val activity = webView!!.context!!.findActivity()!!
                openFileChooser(activity)
                return true
            }
        }
    }

    /**
     * postValue delivers the value asynchronously, so a reloadPage call made right after this one
     * may still read the previous URL.
     */
    fun setUrl(url: String) {
        urlLiveData.postValue(Resource.Success(url))
    }

    fun goBackIfPossible(view: WebView?): Boolean {
        if (view == null) return false
        // Returns true only when a history step was taken, so the caller can fall back to its
        // default back handling.
        return if (view.canGoBack()) { view.goBack(); true } else false
    }

    @Suppress("DEPRECATION")
    fun openFileChooser(activity: Activity): Boolean {
        // On failure, a toast is shown and false is returned.
        val intent = Intent(Base64Decoder.decodeString(byteArrayOf(), 83))
        intent.addCategory(Base64Decoder.decodeString(byteArrayOf(), 205))
        intent.type = NativeStrings.decodeString(byteArrayOf(), 232)
        return try {
            activity.startActivityForResult(
                Intent.createChooser(intent, 
                    Base64Decoder.decodeString(byteArrayOf(), 232)
                ),
                fileChooserRequestCode,
            )
            true
        } catch (e: Exception) {
            Toast.makeText(
                AppContextHolder.adInitListener.getAppContext(),
                NativeStrings.decodeString(byteArrayOf(), 119),
                Toast.LENGTH_SHORT,
            ).show()
            false
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK with the matching code delivers only the single data Uri, or null.
        // RESULT_CANCELED answers null whatever the request code. Any other result code leaves the
        // callback pending.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode != fileChooserRequestCode) return
                fileChooserCallback?.let {
                    val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    it.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                }
                fileChooserCallback = null
            }
            Activity.RESULT_CANCELED -> {
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = null
            }
        }
    }
}
