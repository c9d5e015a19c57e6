/*
 * Converts between dp, sp, px and physical units, and measures views outside a layout pass. Every
 * conversion reads display metrics through resources, which fetches them from the application
 * context on each access, so results follow the current density and font scale.
 */
package app.binder.device

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.core.base.runtime.env.context.AppContextHolder

object DisplayUtils {
    val resources: Resources
        get() = AppContextHolder.getContext().resources
    /**
     * dp → px
     */
    fun dpToPx(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before toInt rounds positive results to the nearest pixel: at density 2.0,
        // 10.3dp gives 20.6 + 0.5 = 21.1, so 21.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * sp → px
     */
    fun spToPx(spValue: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    /**
     * px → dp
     */
    fun pxToDp(pxValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * px → sp
     */
    fun pxToSp(pxValue: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 获取 View 宽高
     */
    fun getViewWidth(view: View): Int {
        return measureView(view)[0]
    }

    fun getViewHeight(view: View): Int {
        return measureView(view)[1]
    }

    /**
     * 测量 View
     */
    fun measureView(view: View): IntArray {
        // Without layout params the view is treated as full width with its height wrapping the
        // content.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With a zero parent spec, only a positive lp.width yields an exact width; MATCH_PARENT
        // and WRAP_CONTENT leave the width unspecified.
        val width = ViewGroup.getChildMeasureSpec(
            0, 0,
            lp.width
        )
        val height = if (lp.height > 0)
            View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        else
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(width, height)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /**
     * 换算单位
     */
    fun toPixels(value: Float, unit: Int): Float {
        val dm = resources.displayMetrics
        return when (unit) {
            TypedValue.COMPLEX_UNIT_DIP -> value * dm.density
            TypedValue.COMPLEX_UNIT_PX -> value
            // With xdpi 320, 36pt is 36 × 320 / 72 = 160px; unknown unit codes give 0.
            TypedValue.COMPLEX_UNIT_PT -> value * dm.xdpi * (1f / 72)
            TypedValue.COMPLEX_UNIT_MM -> value * dm.xdpi * (1f / 25.4f)
            TypedValue.COMPLEX_UNIT_IN -> value * dm.xdpi
            TypedValue.COMPLEX_UNIT_SP -> value * dm.scaledDensity
            else -> 0f
        }
    }
}
