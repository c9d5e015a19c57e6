package app.router.callback

import android.content.Context
import android.view.View

/** Throttled clicks and opening a component's fragment route, as the tool-box page calls them. */
object ResultCallback {
    fun setClick(view: View, block: () -> Unit) = view.setOnThrottledClickListener { block() }

    fun navigate(context: Context, path: String) = context.openFatherFragment(path)
}
