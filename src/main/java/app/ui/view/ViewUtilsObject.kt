package app.ui.view

import android.view.View
import androidx.annotation.IdRes

/** Static form of the view helpers, for the list adapters. */
object ViewUtils {
    fun findViewByIdSafe(view: View, @IdRes viewId: Int): View? = view.findViewByIdSafe<View>(viewId)
}

fun setTextById(view: View, @IdRes viewId: Int, value: String) = view.findTextViewById(viewId, value)
