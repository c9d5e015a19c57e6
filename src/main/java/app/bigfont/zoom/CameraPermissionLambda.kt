/*
 * Acts on an incoming value and, only when it is 1, requests the camera permission through an Rx
 * request bound to the fragment's activity. Results flow to PermissionResultHandler, which gets
 * the ZoomViewModel and a CameraPermissionCallback. Errors flow to PermissionErrorHandler, which
 * gets the same callback.
 */
package app.bigfont.zoom

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.main.feature.bigfont.zoom.vm.PermissionConsumer
import app.main.feature.bigfont.zoom.vm.PermissionErrorConsumer
import app.main.feature.bigfont.zoom.vm.PermissionErrorHandler
import app.main.feature.bigfont.zoom.vm.PermissionResultHandler
import app.main.feature.bigfont.zoom.vm.ZoomViewModel
import app.permissions.rx.FragmentRequest

class CameraPermissionLambda(
    val fragment: CameraFragment,
    val context: Context
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // A null or any other Int does nothing; a non-Int value makes the cast throw.
        if ((value as Int?) == 1) {
            val viewModel = fragment.getViewModel() as ZoomViewModel
            val requireContext = fragment.requireContext()
            val callback = CameraPermissionCallback(fragment, context)
            // Request the camera permission; both the result and any error are reported to the callback
            val observable = FragmentRequest(requireContext as FragmentActivity)
                .request("android.permission.CAMERA")
            val resultHandler = PermissionResultHandler(viewModel, callback)
            val consumer = PermissionConsumer(resultHandler)
            val errorHandler = PermissionErrorHandler(callback)
            observable.subscribe(consumer, PermissionErrorConsumer(errorHandler))
        }
    }
}
