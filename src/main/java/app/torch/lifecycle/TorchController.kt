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
            torchState.postValue(on)
        } catch (e: Exception) {
            torchState.postValue(false)
        }
    }

    fun turnOn() = setTorch(torchState.value != true)

    override fun onDestroy(owner: LifecycleOwner) {
        if (torchState.value == true) setTorch(false)
    }
}
