package app.main.util.window

import android.view.Window
import app.background.io.StatusBarUtils

/** Lays the preview page out under a transparent status bar. */
object WindowStyler {
    fun setWindow(window: Window) = StatusBarUtils.makeWindowTransparent(window)
}
