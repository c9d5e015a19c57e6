/** dp to px for the icon toolbar's title margin, served by AdRootLocator. */
package app.calendar.picker

import android.content.Context

object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int = AdRootLocator.dpToPx(context, dp.toFloat())
}
