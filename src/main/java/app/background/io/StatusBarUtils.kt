/** Status bar styles of the browser, reader, input and list pages, served by WindowHelper. */
package app.background.io

import android.view.View
import android.view.Window
import app.util.WindowHelper

object StatusBarUtils {
    fun makeWindowTransparent(window: Window) {
        WindowHelper.immersive(window)
    }

    fun applyStyle(window: Window) {
        WindowHelper.immersive(window)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setImmersiveMode(window: Window) {
        WindowHelper.hideSystemUi(window)
    }
}
