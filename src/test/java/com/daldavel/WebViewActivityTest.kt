package com.daldavel

import android.webkit.WebView
import app.webview.browser.BrowserViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The browser page's model sets up its WebView and hands it the URL, as WebViewActivity.readIntentExtras does, and
 * passes on the page's progress, which the activity shows in its progress bar.
 * The activity itself can't start here: AppLogger's constructor reads a system property whose name is a hidden string.
 * Robolectric's WebView does not fetch pages, so the URL handed over is what is checked. The title is not: the model's
 * page-finished handler logs through that logger before it sets the title.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun browserModelLoadsUrlInWebView() {
        val url = "http://localhost:8080/page.html"
        val web = WebView(RuntimeEnvironment.getApplication())
        val model = BrowserViewModel()
        model.configureSettings(web)
        model.loadUrl(web, url)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        model.setupWebClients(web)
        shadowOf(web).webChromeClient!!.onProgressChanged(web, 30)
        assertEquals(30, model.progress.value)
    }
}
