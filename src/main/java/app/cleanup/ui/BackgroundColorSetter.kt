/*
 * Wraps a view as an int callback that sets its background color.
 */
package app.cleanup.ui

import android.view.View

class BackgroundColorSetter(private val view: View) : (Int) -> Unit {
    override operator fun invoke(color: Int) = view.setBackgroundColor(color)
}
