/*
 * A text view that hands its sizing to an AutoSizeTextHelper built from the same constructor
 * arguments, and ties that helper's observation to the window: observing starts on attach and
 * stops on detach, both skipped in the layout editor. Both size setters forward straight to the
 * helper without any checks of their own.
 */
package com.wellaro.mwem

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.codec.Base64Decoder
import app.text.autosize.AutoSizeTextHelper
import app.logging.bridge.LogFacade
import com.x.t.NativeStrings

class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        @JvmField
        val configString = Base64Decoder.decodeString(byteArrayOf(), 0xBC)
    }

    private val autoSizer: AutoSizeTextHelper = AutoSizeTextHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An info line is logged on every attach, including in the editor, before the edit-mode
        // check.
        LogFacade.i(NativeStrings.decodeString(byteArrayOf(), 96), NativeStrings.decodeString(byteArrayOf(), 138))
        if (!isInEditMode) {
            autoSizer.startObserving()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogFacade.i(Base64Decoder.decodeString(byteArrayOf(), 0xDE), Base64Decoder.decodeString(byteArrayOf(), 105))
        if (!isInEditMode) {
            autoSizer.stopObserving()
        }
    }

    fun setBaseTextSize(size: Float) {
        autoSizer.setTextSizeSp(size)
    }

    /**
     * This overload passes the dimension and the sp width to applyTextSize unchanged.
     */
    fun setBaseTextSize(maxDimension: Int, widthSp: Float) {
        autoSizer.applyTextSize(maxDimension, widthSp)
    }

}
