/*
 * Click listener that flips the runner's awakenPending flag and sets the torch to match. It also
 * swaps the brightness icon to show the new state.
 */
package app.fragment

import android.tkhctsio.lrctspower.R
import android.view.View
import app.zoom.binding.layout.ZoomBrightnessBindingBase

class TorchToggleListener(
    val backgroundRunner: BackgroundRunner
) : View.OnClickListener {

    override fun onClick(view: View) {
        val text_container = BackgroundRunner.closeButton
        // The flag is flipped first so that the torch call and the icon both read the new value.
        backgroundRunner.getCameraState().awakenPending = !backgroundRunner.getCameraState().awakenPending
        // A null cameraControl skips the torch change, but the flag and the icon still update.
        backgroundRunner.getCameraState().cameraControl?.enableTorch(backgroundRunner.getCameraState().awakenPending)
        (backgroundRunner.getBinding() as ZoomBrightnessBindingBase).brightnessIcon.setImageResource(
            if (backgroundRunner.getCameraState().awakenPending) R.drawable.yw8 else R.drawable.jac

        )
    }
}
