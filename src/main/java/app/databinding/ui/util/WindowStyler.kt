package app.databinding.ui.util

import android.graphics.Color
import android.view.View
import android.view.Window

/** Styles the tab host's window: a white status bar with dark icons. */
class WindowStyler private constructor() {
    fun applyWindow(window: Window) {
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    companion object {
        @JvmStatic
        val instance by lazy { WindowStyler() }
    }
}
