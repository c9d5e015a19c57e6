package app.download

import android.os.Looper
import android.webkit.WebView
import app.state.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The article page's web model follows only links of the schemes it allows, and reports a page that failed to load. */
@RunWith(RobolectricTestRunner::class)
class AdRootLocatorTest {
    @Test
    fun followsAllowedSchemesAndReportsFailedPage() {
        val web = WebView(RuntimeEnvironment.getApplication())
        val model = AdRootLocator()
        model.allowedSchemes.add("https")
        model.configureWebView(web, null, null, false)
        val client = shadowOf(web).webViewClient!!

        assertFalse(client.shouldOverrideUrlLoading(web, "https://127.0.0.1/a"))
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=x"))

        client.onReceivedError(web, -2, "unreachable", "https://127.0.0.1/a")
        client.onPageFinished(web, "https://127.0.0.1/a")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loadingLiveData.value is Resource.Error)
    }

    /** Progress is reported while loading and as done at 100; a reload after a failed page clears the error and loads the page's URL again. */
    @Test
    fun reportsProgressAndReloadClearsError() {
        val web = WebView(RuntimeEnvironment.getApplication())
        val model = AdRootLocator()
        model.configureWebView(web, null, null, false)
        val chrome = shadowOf(web).webChromeClient!!
        val client = shadowOf(web).webViewClient!!
        val url = "http://127.0.0.1/article"
        model.setUrl(url)

        chrome.onProgressChanged(web, 40)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.progressLiveData.value is Resource.Loading)
        assertEquals(40, model.progressLiveData.value!!.data)
        chrome.onProgressChanged(web, 100)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.progressLiveData.value is Resource.Success)

        client.onReceivedError(web, -2, "unreachable", url)
        model.reloadPage(web)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        client.onPageFinished(web, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.loadingLiveData.value is Resource.Success)
    }
}
