// View helpers of the picture pages: show a view, give it a throttled click action.
package app.main.base.util

import android.view.View
import app.main.base.ext.bindClick

object ClickUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setOnClick(view: View, action: (View) -> Unit) = view.bindClick(action)
}
