package app.main.feature.bigfont.zoom.vm

import app.bigfont.zoom.CameraPermissionCallback

/** The camera permission's answer: a grant is posted to the magnifier tab, which then shows the zoom screen; a refusal goes to the callback. */
class PermissionResultHandler(val viewModel: ZoomViewModel, val callback: CameraPermissionCallback) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) viewModel.cameraPermissionGranted.postValue(true) else callback.onDenied()
    }
}
