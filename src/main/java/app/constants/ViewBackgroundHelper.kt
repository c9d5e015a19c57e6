// Sets a view's background to a colour resource.
package app.constants

import android.view.View
import androidx.core.content.ContextCompat

object ViewBackgroundHelper {
    fun setBackgroundColorRes(view: View, colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    fun setBackgroundColor(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)

    fun applyBackground(view: View, colorRes: Int) = setBackgroundColorRes(view, colorRes)
}
