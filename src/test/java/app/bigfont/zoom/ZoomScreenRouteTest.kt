package app.bigfont.zoom

import android.graphics.Color
import app.bigfont.showRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route /big_font_zoom_screen/home/path opens the magnifier camera page on its zoom tab; the other tab switches the bar to brightness. */
@RunWith(RobolectricTestRunner::class)
class ZoomScreenRouteTest {
    @Test
    fun zoomScreenSwitchesTabs() {
        val fragment = showRoute("/big_font_zoom_screen/home/path")
        assertTrue(fragment is BackgroundRunner)
        val page = fragment as BackgroundRunner
        assertEquals("screen", page.mode)
        assertEquals(100, page.cameraController.seekbar.max)
        page.showBrightness()
        assertEquals("brightness", page.mode)
        assertEquals(255, page.cameraController.seekbar.max)
        assertEquals(Color.WHITE, page.cameraController.previewView.rootView.findViewById<android.widget.TextView>(android.tkhctsio.lrctspower.R.id.qg4).currentTextColor)
    }
}
