/*
 * A button that hands its text sizing to a helper built from the same constructor arguments. The
 * helper observes only between attach and detach, and neither step runs in the layout editor's
 * edit mode.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.text.autosize.AutoSizeTextHelper

/**
 * Button whose text size is handled by [AutoSizeTextHelper] while it is attached to a window.
 */
class CachedButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attributeSet, defStyleAttr) {

    /**
     * Created during construction, so it already exists when the attach callback or either
     * base-size setter uses it.
     */
    private val delegate = AutoSizeTextHelper(this, context, attributeSet, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            delegate.startObserving()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.stopObserving()
        }
    }

    /**
     * The single-argument overload treats the size as sp, while the two-argument one passes the
     * caller's unit through unchanged.
     */
    fun setBaseTextSize(size: Float) { delegate.setTextSizeSp(size) }
    fun setBaseTextSize(unit: Int, size: Float) { delegate.applyTextSize(unit, size) }
}
