/*
 * Runs once the camera provider is available: it builds a preview for the controller's preview
 * view, rebinds it to the controller's lifecycle owner and camera selector, restores the saved
 * zoom and installs pinch-to-zoom. It writes the provider, preview, camera, cameraInfo and
 * cameraControl into the shared CameraController, which ZoomScaleListener then reads.
 */
package app.camera.zoom

import android.view.ScaleGestureDetector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.binding.library.support.logging.Logger
import app.fragment.AppInject
import com.google.common.util.concurrent.ListenableFuture

class CameraStartTask(
    val controller: CameraController,
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
) : Runnable {

    override fun run() {
        // get() blocks until the future is done, so this should run after it completes.
        controller.cameraProvider = cameraProviderFuture.get()

        val nextPreview = Preview.Builder().build()
        nextPreview.setSurfaceProvider(controller.previewView.surfaceProvider)
        controller.preview = nextPreview

        try {
            // Unbind use cases before rebinding
            controller.cameraProvider?.unbindAll()

            // Bind use cases to camera
            controller.camera = controller.cameraProvider!!.bindToLifecycle(
                controller.lifecycleOwner, controller.cameraSelector, nextPreview
            )
            controller.cameraInfo = controller.camera!!.cameraInfo
            controller.cameraControl = controller.camera!!.cameraControl
            // zoomProgress is kept on a 0..100 scale, while setLinearZoom takes 0..1, so 50
            // becomes 0.5.
            controller.cameraControl?.setLinearZoom(controller.zoomProgress / 100f)

            val scaleListener = ZoomScaleListener(controller)
            val scaleGestureDetector = ScaleGestureDetector(controller.context, scaleListener)

            controller.previewView.setOnTouchListener(ScaleTouchListener(scaleGestureDetector))
        } catch (exc: Exception) {
            // Binding failures are swallowed, and the message is logged only when debugEnabled is
            // set.
            val message = exc.message ?: ""
            if (AppInject.debugEnabled) {
                Logger.debug("startCamera", message)
            }
        }
    }
}
