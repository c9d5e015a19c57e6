package app.ui.background

import android.view.View
import androidx.core.content.ContextCompat

/** Paints a view's background with a colour resource. */
object ViewBackgroundHelper {
    @JvmStatic
    fun applyBackground(view: View, colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}
