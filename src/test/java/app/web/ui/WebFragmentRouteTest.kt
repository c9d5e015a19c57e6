package app.web.ui

import android.tkhctsio.lrctspower.R
import android.webkit.WebView
import app.bigfont.showRoute
import app.work.WorkCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page /base/web/ui loads the request left for it (MineTabRouteTest); with none it closes. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentRouteTest {
    /** With no request left for it, the web page closes its host and loads nothing. */
    @Test
    fun webRouteWithoutRequestClosesHost() {
        WorkCache.instance.pop("web.req")
        val fragment = showRoute("/base/web/ui")!!
        assertTrue(fragment.requireActivity().isFinishing)
        assertEquals(null, shadowOf(fragment.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
