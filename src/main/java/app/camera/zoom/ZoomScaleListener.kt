package app.camera.zoom

import android.view.ScaleGestureDetector

class ZoomScaleListener(
    val controller: AdData
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val cameraInfo = controller.cameraInfo
        if (cameraInfo != null) {
            val currentZoomRatio = cameraInfo.zoomState.value!!.zoomRatio
            // Scales the current ratio by the pinch factor, e.g. ratio 2.0 with factor 1.1
            // requests 2.2.
            val newZoomRatio = currentZoomRatio * detector.scaleFactor
            controller.cameraControl!!.setZoomRatio(newZoomRatio)

            val zoomState = cameraInfo.zoomState.value!!
            // Map the zoom ratio from 1..max onto the seek bar's 0..100 range
            val progress = (zoomState.zoomRatio - 1f) / (cameraInfo.zoomState.value!!.maxZoomRatio - 1f) * 100

            // Example: ratio 2.5 with max 4.0 gives (1.5 / 3.0) * 100 = 50.
            controller.zoomProgress = progress.toInt()
            controller.seekbar.progress = progress.toInt()

            return true
        }
        // No camera bound yet, so the gesture is not consumed.
        return false
    }
}
