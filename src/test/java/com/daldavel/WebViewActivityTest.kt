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
 * The browser page's model sets up its WebView and hands it the URL, as WebViewActivity.readIntentExtras does.
 * The activity itself can't start here: AppLogger's constructor reads a system property whose name is a hidden string.
 * Robolectric's WebView does not fetch pages, so the URL handed over is what is checked.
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
    }
}
