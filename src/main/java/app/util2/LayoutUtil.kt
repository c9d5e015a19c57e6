// Lays a view out again once it is placed in its new parent.
package app.util2

import android.view.View

object LayoutUtil {
    @JvmStatic
    fun adjustLayout(view: View) = view.requestLayout()
}
