package ktx.view.text

import android.view.View

/** Sets the view's background to a colour value. */
fun View.setViewBackgroundColor(color: Int) = setBackgroundColor(color)
