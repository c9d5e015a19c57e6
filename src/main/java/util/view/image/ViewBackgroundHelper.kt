// Sets a view's background to a drawable resource (the ad list rows' icons).
package util.view.image

import android.view.View

object ViewBackgroundHelper {
    fun applyBackground(view: View, drawableRes: Int) = view.setBackgroundResource(drawableRes)
}
