// View helpers of the quiz pages: click binding and showing a view.
package app.eg1.ui.ext

import android.view.View

fun View.bindClick(action: (View) -> Unit) = setOnClickListener(action)

fun View.show() {
    visibility = View.VISIBLE
}
