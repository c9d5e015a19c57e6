/** Dialog window styles: a see-through window laid out under a clear status bar. */
package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

object WindowUtils {
    fun setupWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        WindowHelper.immersive(window)
    }

    fun applyWindowStyle(window: Window) = setupWindow(window)
}
