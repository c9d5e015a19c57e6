package app.view

import android.content.Context
import android.text.TextPaint
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text view that shrinks its text, from the largest size down to the smallest (in px),
 * until it fits the view's width less the margin on each side.
 */
class AutoSizeTextView(context: Context) : AppCompatTextView(context) {
    private var mMaxTextSize = 0
    private var mMinTextSize = 0
    private var mMargin = 0

    fun setmMaxTextSize(size: Int) { mMaxTextSize = size }

    fun setmMinTextSize(size: Int) { mMinTextSize = size }

    fun setmMargin(margin: Int) { mMargin = margin }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val room = width - 2 * mMargin
        if (mMaxTextSize <= 0 || room <= 0) return
        var size = mMaxTextSize
        val measure = TextPaint(paint).apply { textSize = size.toFloat() }
        while (size > mMinTextSize && measure.measureText(text.toString()) > room) measure.textSize = (--size).toFloat()
        if (textSize != size.toFloat()) post { setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat()) }
    }
}
