package app.main.feature.bigfont.zoom.vm

import app.bigfont.zoom.CameraPermissionCallback

/** A failed permission request counts as a refusal. */
class PermissionErrorHandler(val callback: CameraPermissionCallback) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = callback.onDenied()
}
