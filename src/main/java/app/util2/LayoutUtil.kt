// Lays a view out again once it is placed in its new parent; the screen width is the default width of a feed ad.
package app.util2

import android.content.res.Resources
import android.view.View

object LayoutUtil {
    @JvmStatic
    fun adjustLayout(view: View) = view.requestLayout()

    @JvmStatic
    fun getDefaultWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
