/*
 * Hosts a single child view that is measured at a fixed content size. For type 4 with positive
 * content dimensions, the child is scaled to fit the available width. setContent stores the size
 * and type and adds the view. onMeasure then derives the scale and this container's height, and
 * onLayout centres the child so that scaling about its centre fills the padded area. Every other
 * case falls back to plain FrameLayout measuring and layout.
 */
package app.ui.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.x.t.NativeStrings

/**
 * Container that scales its single child from a fixed content size
 * to the available width.
 */
class StringDecoder(context: Context, attrs: AttributeSet?, defStyle: Int)
    : FrameLayout(context, attrs, defStyle) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null)
        : this(context, attrs, 0)

    companion object {
        @JvmField
        val ViewBinder = NativeStrings.decodeString(byteArrayOf(), 148)
    }

    private var contentWidth = 0
    private var contentHeight = 0
    private var adType = 0
    private var scale = 1f

    private fun layoutChild(left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return
        val w = right - left
        val h = bottom - top
        val cw = w - paddingStart - paddingEnd
        val ch = h - paddingTop - paddingBottom
        val dw = contentWidth - cw
        val dh = contentHeight - ch
        // The child keeps its contentWidth and is centred on the padded area. With cw 540 and
        // contentWidth 320, dw is -220, so l is 110, r is 430, and the width is 320.
        val l = paddingStart - dw / 2
        val r = w + dw / 2 - paddingEnd
        val t = paddingTop - dh / 2
        val b = h + dh / 2 - paddingBottom
        child.scaleX = scale
        child.scaleY = scale
        child.layout(l, t, r, b)
    }

    private fun measureChild(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Example: a width of 540 with no padding and a contentWidth of 320 gives a scale of
        // 1.6875. A contentHeight of 50 then gives a measured height of 84.
        scale = (width - paddingStart - paddingEnd).toFloat() / contentWidth
        val height = paddingTop + (contentHeight * scale).toInt() + paddingBottom
        setMeasuredDimension(width, height)

        val cw = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
        val ch = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        child.measure(cw, ch)
    }

    // Scaling applies only to type 4 with a known content size.
    private fun isScalable(): Boolean {
        return adType == 4 && contentWidth > 0 && contentHeight > 0
    }

    /**
     * Set content view.
     * @param rawView the view
     * @param width content width
     * @param height content height
     * @param type content type
     */
    fun setContent(rawView: View, width: Int, height: Int, type: Int) {
        contentWidth = width
        contentHeight = height
        adType = type
        // The scale stays at 1 until the next measure pass recomputes it from the new content
        // width.
        scale = 1f
        addView(rawView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScalable()) layoutChild(left, top, right, bottom)
        else super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) measureChild(widthMeasureSpec, heightMeasureSpec)
        else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
