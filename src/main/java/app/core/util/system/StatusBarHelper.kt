package app.core.util.system

import android.view.Window
import app.background.io.StatusBarUtils

/** Gives a page the app's status bar style. */
object StatusBarHelper {
    fun apply(window: Window) = StatusBarUtils.applyStyle(window)
}
