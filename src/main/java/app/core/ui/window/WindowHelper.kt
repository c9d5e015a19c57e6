package app.core.ui.window

import android.graphics.Color
import android.view.View
import android.view.Window

/** Lays a full-screen page out behind a transparent status bar (the launcher and the fragment hosts). */
object WindowHelper {
    fun setupWindow(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun applyWindowFlags(window: Window) = setupWindow(window)
}
