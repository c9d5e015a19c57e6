package viewkit.props.color

import android.view.View
import app.constants.ViewBackgroundHelper

/** Sets a view's background to a colour resource (ViewBackgroundHelper's form). */
object ViewProps {
    fun setBackgroundColorResource(view: View, colorRes: Int) = ViewBackgroundHelper.setBackgroundColorRes(view, colorRes)
}
