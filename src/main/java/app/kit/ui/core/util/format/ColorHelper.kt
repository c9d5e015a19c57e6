package app.kit.ui.core.util.format

import android.content.Context
import android.tkhctsio.lrctspower.R
import androidx.core.content.ContextCompat

/** The app's colours for views that have none of their own. */
object ColorHelper {
    fun defaultColor(context: Context): Int = ContextCompat.getColor(context, R.color.clean_header)
}
