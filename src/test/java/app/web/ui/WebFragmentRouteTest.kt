package app.web.ui

import android.tkhctsio.lrctspower.R
import android.webkit.WebView
import app.bigfont.showRoute
import app.work.WorkCache
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The route /base/web/ui opens the web page, which loads the URL of the request left for it with JavaScript on. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentRouteTest {
    @Test
    fun webRouteLoadsRequestedPage() {
        val url = "http://127.0.0.1:8080/page.html"
        WorkCache.instance.put("web.req", Gson().fromJson("{\"webUrl\":\"$url\"}", WebRequest::class.java))
        val web = (showRoute("/base/web/ui") as WebFragment).requireView().findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    /** With no request left for it, the web page closes its host and loads nothing. */
    @Test
    fun webRouteWithoutRequestClosesHost() {
        WorkCache.instance.pop("web.req")
        val fragment = showRoute("/base/web/ui")!!
        assertTrue(fragment.requireActivity().isFinishing)
        assertEquals(null, shadowOf(fragment.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
