package app.bigfont.zoom

import app.main.feature.bigfont.zoom.vm.ZoomViewModel
import app.bigfont.showRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route /big_font_content_01/home/path opens the magnifier tab, which finds the camera permission not granted. */
@RunWith(RobolectricTestRunner::class)
class ZoomTabRouteTest {
    @Test
    fun zoomTabChecksCameraPermission() {
        val fragment = showRoute("/big_font_content_01/home/path")
        assertTrue(fragment is BaseFragment)
        val vm = (fragment as BaseFragment).getViewModel() as ZoomViewModel
        assertEquals(false, vm.cameraPermissionGranted.value)
        assertEquals(android.tkhctsio.lrctspower.R.id.dsq, vm.containerId.value)
    }
}
