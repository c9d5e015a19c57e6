/*
 * Sizes a view to the height of the top system window inset. Insets come in through
 * onApplyWindowInsets, which copies them into systemInsets, logs them, and asks for a new layout
 * when the measured height differs from the top inset. onMeasure then reads that same rect, so it
 * measures zero height until insets with a non-zero top have been applied.
 */
package com.app.ui2

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.binding.logging.core.android.log.Logger
import app.codec.Base64Decoder

class InsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val logTag = Base64Decoder.decodeString(byteArrayOf(), 106)
    }

    /**
     * Shared state, written by onApplyWindowInsets and read by onMeasure, and all zeros until
     * insets are first applied.
     */
    private val systemInsets = Rect()

    /**
     * Splits a MeasureSpec into mode and size and hands both to the lambda, which picks the
     * result.
     */
    private inline fun resolveSpec(spec: Int, function: (Int, Int) -> Int): Int =
        function(MeasureSpec.getMode(spec), MeasureSpec.getSize(spec))

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Insets are captured only once, the first time a non-zero top inset is seen.
        if (systemInsets.top > 0) return insets

        // If the top inset is 0, these writes still happen, and the guard above lets later insets
        // overwrite them.
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        Logger.log(
            Base64Decoder.decodeString(byteArrayOf(), 107) +
                "$systemInsets" +
                Base64Decoder.decodeString(byteArrayOf(), 53) +
                "${hashCode()}" +
                Base64Decoder.decodeString(byteArrayOf(), 108) +
                "${insets.isConsumed}"
        )

        val currentHeight = measuredHeight
        // For example, with a top inset of 63 and a measured height of 0 this requests a layout,
        // so onMeasure runs again and picks up 63.
        if (systemInsets.top != currentHeight) {
            requestLayout()
        }

        // The insets are passed back as received and are not consumed here.
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's size is used whatever the spec mode is.
        val width = resolveSpec(widthMeasureSpec) { _, size -> size }
        val height = resolveSpec(widthMeasureSpec) { _, size -> size }
        // The view is as tall as the top system inset.
        setMeasuredDimension(width, systemInsets.top)
    }
}
