package app.camera.zoom

import android.content.Context
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * Shared state between the start task and the zoom listener; camera fields stay null until a bind
 * succeeds.
 */
class CameraController(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val previewView: PreviewView,
    val seekbar: SeekBar
) {
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null
    var cameraControl: CameraControl? = null
    var cameraInfo: CameraInfo? = null
    var preview: Preview? = null
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    var awakenPending: Boolean = false
    /**
     * Seek bar value 0..100, reapplied as linear zoom whenever the camera is rebound.
     */
    var zoomProgress: Int = 0
}
