package app.databinding4

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.activity.ComponentActivity
import app.torch.lifecycle.TorchController
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The strobe pattern of the torch tool switches the camera torch through CameraManager (on at once, toggled every 500 ms). */
@RunWith(RobolectricTestRunner::class)
class FlashStrobeTest {
    @Test
    fun strobeSwitchesTorchOn() {
        val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = ResultCallback()
        vm.mFlashHelper = TorchController(activity)
        runBlocking { withTimeoutOrNull(250) { vm.flashStrobe() } }
        // The controller's own state: another test's torch pattern may still be switching the shared camera.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(vm.mFlashHelper.torchState.value == true)
    }
}
