package app.bigfont.zoom

import android.content.Context
import app.fragment.AdOpenType

/**
 * The camera permission's answer, handed to the page's result consumer (app.fragment.AdOpenType): a grant goes to the
 * magnifier tab, a refusal says so and opens this app's details screen in the system settings.
 */
class CameraPermissionCallback(val fragment: CameraFragment, val context: Context) {
    fun onResult(granted: Boolean) = AdOpenType(fragment, context).accept(granted)

    fun onDenied() = onResult(false)
}
