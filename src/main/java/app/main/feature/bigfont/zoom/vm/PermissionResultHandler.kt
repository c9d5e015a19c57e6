package app.main.feature.bigfont.zoom.vm

import app.bigfont.zoom.CameraPermissionCallback

/** The camera permission's answer goes to the callback; a grant reaches the magnifier tab through the page's view model, which then shows the zoom screen. */
class PermissionResultHandler(val viewModel: ZoomViewModel, val callback: CameraPermissionCallback) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        callback.onResult(granted)
    }
}
