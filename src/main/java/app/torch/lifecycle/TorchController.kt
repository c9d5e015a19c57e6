package app.torch.lifecycle

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.AppContextHolder

/** Switches the camera torch; each turnOn() toggles it, and it goes off when the owner is destroyed. */
class TorchController(owner: LifecycleOwner) : DefaultLifecycleObserver {
    val torchState = MutableLiveData(false)

    // The switch's own state: torchState is posted to the main thread, too late for a pattern's next toggle.
    @Volatile
    private var on = false
    private val cameraManager = AppContextHolder.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    init {
        owner.lifecycle.addObserver(this)
    }

    private fun torchCameraId(): String? = try {
        cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        }
    } catch (e: Exception) {
        null
    }

    private fun setTorch(on: Boolean) {
        val id = torchCameraId() ?: return
        try {
            cameraManager.setTorchMode(id, on)
            this.on = on
            torchState.postValue(on)
        } catch (e: Exception) {
            this.on = false
            torchState.postValue(false)
        }
    }

    fun turnOn() = setTorch(!on)

    override fun onDestroy(owner: LifecycleOwner) {
        if (on) setTorch(false)
    }
}
