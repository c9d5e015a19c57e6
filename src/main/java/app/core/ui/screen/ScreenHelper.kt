package app.core.ui.screen

import android.content.Context

/** Screen size of the display a context shows on. */
object ScreenHelper {
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
