package ui.ext.view

import android.view.View

/** Sets a view's background. */
object BackgroundHelper {
    fun backgroundResource(view: View, resId: Int) = view.setBackgroundResource(resId)
}
