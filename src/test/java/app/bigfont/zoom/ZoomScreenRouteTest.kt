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
 * bar to brightness (asking for write-settings access first), which changes the window's brightness only with that
 * access; the close icon closes the page.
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
        val root = page.cameraController.previewView.rootView
        val brightnessTab = root.findViewById<android.widget.TextView>(android.tkhctsio.lrctspower.R.id.qg4)
        // Without write-settings access the brightness tab asks for it; the settings screen's answer shows the tab.
        val appOps = shadowOf(page.requireContext().getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), page.requireContext().packageName, AppOpsManager.MODE_ERRORED)
        brightnessTab.performClick()
        val asked = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.intent.action)
        assertEquals("screen", page.mode)
        shadowOf(page.requireActivity()).receiveResult(asked.intent, android.app.Activity.RESULT_CANCELED, null)
        assertEquals("brightness", page.mode)
        assertEquals(255, page.cameraController.seekbar.max)
        assertEquals(Color.WHITE, brightnessTab.currentTextColor)
        root.findViewById<android.view.View>(android.tkhctsio.lrctspower.R.id.fgg).performClick()
        assertTrue(page.requireActivity().isFinishing)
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
