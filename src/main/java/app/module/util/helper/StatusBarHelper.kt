package app.module.util.helper

import android.view.Window

/** Colours the status bar of a window. */
object StatusBarHelper {
    @Suppress("DEPRECATION")
    fun applyWindow(window: Window, color: Int) {
        window.statusBarColor = color
    }
}
