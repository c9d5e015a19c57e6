package app.bigfont.zoom

import android.app.AppOpsManager
import android.graphics.Color
import android.os.Process
import android.provider.Settings
import android.view.WindowManager
import app.bigfont.showRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The route /big_font_zoom_screen/home/path opens the magnifier camera page on its zoom tab; the other tab switches the
 * bar to brightness, which changes the window's brightness only with write-settings access.
 */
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

    @Test
    fun brightnessBarNeedsWriteSettings() {
        val page = showRoute("/big_font_zoom_screen/home/path") as BackgroundRunner
        val window = page.requireActivity().window
        val appOps = shadowOf(page.requireContext().getSystemService(AppOpsManager::class.java))
        val packageName = page.requireContext().packageName
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), packageName, AppOpsManager.MODE_ERRORED)
        page.showBrightness()
        page.cameraController.seekbar.progress = 51
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, window.attributes.screenBrightness, 0f)
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), packageName, AppOpsManager.MODE_ALLOWED)
        page.cameraController.seekbar.progress = 102
        assertEquals(102f / 255, window.attributes.screenBrightness, 0.001f)
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
            Settings.System.getInt(page.requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
    }
}
