package app.core.lib.common.framework.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A solid rounded rectangle: a dialog's window background. */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setCornerRadius(radius: Int) = setCornerRadius(radius.toFloat())
}
