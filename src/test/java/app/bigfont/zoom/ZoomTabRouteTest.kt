package app.bigfont.zoom

import app.main.feature.bigfont.zoom.vm.ZoomViewModel
import app.bigfont.showRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route /big_font_content_01/home/path opens the magnifier tab, which checks the camera permission. */
@RunWith(RobolectricTestRunner::class)
class ZoomTabRouteTest {
    /** Without the permission the tab shows the permission page; its button's grant puts the zoom screen in its place. */
    @Test
    fun permissionPageGrantShowsZoomScreen() {
        val tab = showRoute("/big_font_content_01/home/path") as BaseFragment
        assertEquals(false, (tab.getViewModel() as ZoomViewModel).cameraPermissionGranted.value)
        val page = tab.childFragmentManager.findFragmentById(android.tkhctsio.lrctspower.R.id.dsq) as CameraFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        page.getBinding().actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.findFragmentById(android.tkhctsio.lrctspower.R.id.dsq) is BackgroundRunner)
    }

    /** A refusal opens this app's details screen in the system settings, where the permission can be granted. */
    @Test
    fun refusalOpensAppDetails() {
        val tab = showRoute("/big_font_content_01/home/path") as BaseFragment
        val page = tab.childFragmentManager.findFragmentById(android.tkhctsio.lrctspower.R.id.dsq) as CameraFragment
        page.getBinding().actionButton.performClick()
        val activity = page.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /** With the camera permission granted, the tab puts the camera zoom screen into its container. */
    @Test
    fun grantedTabShowsZoomScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val tab = showRoute("/big_font_content_01/home/path") as BaseFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (tab.getViewModel() as ZoomViewModel).cameraPermissionGranted.value)
        assertTrue(tab.childFragmentManager.findFragmentById(android.tkhctsio.lrctspower.R.id.dsq) is BackgroundRunner)
    }
}
