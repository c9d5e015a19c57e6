// Sets a view's background to the resource its code names.
package app.ui.image

import android.view.View

fun View.applyCodeBackground(code: Int) = setBackgroundResource(code)
