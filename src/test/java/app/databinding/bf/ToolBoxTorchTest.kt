package app.databinding.bf

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import app.bigfont.showRoute
import app.databinding.bf.binding.HomeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/** The tool-box page's torch switch turns the camera torch on, and a second tap turns it off. */
@RunWith(RobolectricTestRunner::class)
class ToolBoxTorchTest {
    @Test
    fun torchSwitchToggles() {
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val switch = ((showRoute("/tool_box/tab/home") as HomeFragment).binding as HomeBinding).switch1

        switch.performClick()
        assertEquals(true, shadowOf(cameraManager).getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(600)
        switch.performClick()
        assertEquals(false, shadowOf(cameraManager).getTorchMode("0"))
    }
}
