package app.bigfont.funs

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.bigfont.showRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The route /bigFont/funs/sos opens the SOS tool, whose flash sequence switches the camera torch on and off. */
@RunWith(RobolectricTestRunner::class)
class SosRouteTest {
    @Test
    fun sosRouteFlashesTorch() {
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val fragment = showRoute("/bigFont/funs/sos") as SosFragment
        val seen = HashSet<Boolean>()
        for (i in 0 until 60) {
            // The shadow holds no mode for the camera until the sequence first sets one.
            runCatching { shadowOf(cameraManager).getTorchMode("0") }.getOrNull()?.let { seen += it }
            if (seen.size == 2) break
            Thread.sleep(25)
        }
        // Closing the page stops the sequence (it would go on toggling the torch in later tests).
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(setOf(true, false), seen)
    }
}
