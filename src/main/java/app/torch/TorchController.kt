package app.torch

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.core.AppContextHolder

/** App-wide camera torch switch used by the tool grid's flashlight item. */
object TorchController {
    private var cameraManager: CameraManager? = null
    private var on = false

    val instance get() = this

    val isTorchOn get() = on

    fun initCameraManager() {
        cameraManager = AppContextHolder.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    fun setTorchOn(on: Boolean) {
        this.on = on
    }

    fun turnOn() = setTorch(true)

    fun turnOff() = setTorch(false)

    private fun setTorch(value: Boolean) {
        val manager = cameraManager ?: return
        val id = manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: return
        manager.setTorchMode(id, value)
        on = value
    }
}
