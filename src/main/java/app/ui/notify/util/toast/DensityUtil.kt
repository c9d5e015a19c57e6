package app.ui.notify.util.toast

import android.content.Context

/** dp / px / sp conversions. */
object DensityUtil {
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)
    @JvmStatic fun px2dp(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** Pixels to the sp size that draws at that height. */
    @Suppress("DEPRECATION")
    @JvmStatic fun convertSize(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity
}
