package app.background.io

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Class with utilities for manipulate the display/es in the system.
 *
 */
object DisplayUtils {
    fun convertDimension(number: Float, fromType: Int): Float {
        val metrics = Resources.getSystem().displayMetrics

        when (fromType) {
            TypedValue.COMPLEX_UNIT_DIP -> return number * metrics.density
            TypedValue.COMPLEX_UNIT_IN -> return number * metrics.xdpi
            TypedValue.COMPLEX_UNIT_MM -> return number * metrics.xdpi * (1f / 25.4f)
            TypedValue.COMPLEX_UNIT_PT -> return number * metrics.xdpi * (1f / 72f)
            TypedValue.COMPLEX_UNIT_PX -> return number
            TypedValue.COMPLEX_UNIT_SP -> return number * metrics.scaledDensity
        }

        return 0f
    }

    /**
     * Convert dp value function
     *
     * @param dpValue the number of dp to convert
     * @return the converted value
     */
    fun dpToPx(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Convert px value function
     *
     * @param pxValue the number of px to convert
     * @return the converted value
     */
    fun pxToDp(pxValue: Float): Int {
        return (pxValue / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Convert sp value function
     *
     * @param spValue the number of sp to convert
     * @return the converted value
     */
    fun spToPx(spValue: Float): Int {
        return (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
    }

    /**
     * Convert px value function
     *
     * @param pxValue the number of px to convert
     * @return the converted value
     */
    fun pxToSp(pxValue: Float): Int {
        return (pxValue / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
    }

    fun measure(view: View): IntArray {
        var layoutParams = view.layoutParams

        if (layoutParams == null) {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width)
        val layoutHeight = layoutParams.height

        val heightSpec = if (layoutHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }

        view.measure(widthSpec, heightSpec)

        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    fun measuredHeight(view: View): Int {
        return measure(view)[1]
    }

    fun measuredWidth(view: View): Int {
        return measure(view)[0]
    }
}
