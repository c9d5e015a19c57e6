/*
 * Turns pinch gestures into camera zoom and copies the resulting linear zoom into the controller's
 * saved progress and its seek bar.
 */
package app.camera.zoom

import android.view.ScaleGestureDetector

class ZoomScaleListener(
    val controller: CameraController
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val cameraInfo = controller.cameraInfo
        if (cameraInfo != null) {
            val currentZoomRatio = cameraInfo.zoomState.value!!.zoomRatio
            // A ratio of 2.0 with a scale factor of 1.1 requests 2.2.
            val newZoomRatio = currentZoomRatio * detector.scaleFactor
            controller.cameraControl!!.setZoomRatio(newZoomRatio)

            val zoomState = cameraInfo.zoomState.value!!
            // The seek bar's 0..100 is linear zoom, as its drags and the rebind set it: 0.5 gives 50.
            val progress = zoomState.linearZoom * 100

            controller.zoomProgress = progress.toInt()
            controller.seekbar.progress = progress.toInt()

            return true
        }
        // Before the camera is bound, cameraInfo is null and the gesture is left unconsumed.
        return false
    }
}
