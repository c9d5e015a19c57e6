/*
 * A LinearLayout that logs a warning for each down, up, move, outside and cancel touch event and
 * consumes it, while any other action goes to the standard LinearLayout handling. The constructors
 * pass through to LinearLayout's four forms, so the view can be inflated from XML or built in
 * code.
 */
package com.daldavel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.binding.logging.core.android.log.Logger as NativeLog
import app.codec.Base64Decoder
import com.x.t.NativeStrings

class TouchLinearLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning true for the logged actions claims the gesture, so this layout keeps getting the
     * later move and up events after a down. A null event makes action null, which matches no
     * branch and goes to LinearLayout's handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                NativeLog.w(NativeStrings.decodeString(byteArrayOf(), 70), NativeStrings.decodeString(byteArrayOf(), 79))
            }
            // The action is compared unmasked, so pointer-down and pointer-up events from extra
            // fingers match no branch here and fall to the else case.
            MotionEvent.ACTION_UP -> {
                NativeLog.w(NativeStrings.decodeString(byteArrayOf(), 172), NativeStrings.decodeString(byteArrayOf(), 108))
            }
            MotionEvent.ACTION_MOVE -> {
                // Move events append the pointer's x and y, relative to this view, to the logged
                // message.
                NativeLog.w(Base64Decoder.decodeString(byteArrayOf(), 196), NativeStrings.decodeString(byteArrayOf(), 174) + (event?.x ?: 0) +
                        Base64Decoder.decodeString(byteArrayOf(), 134) + (event?.y ?: 0))
            }
            MotionEvent.ACTION_OUTSIDE -> {
                NativeLog.w(NativeStrings.decodeString(byteArrayOf(), 27), Base64Decoder.decodeString(byteArrayOf(), 109))
            }
            MotionEvent.ACTION_CANCEL -> {
                NativeLog.w(NativeStrings.decodeString(byteArrayOf(), 220), NativeStrings.decodeString(byteArrayOf(), 36))
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    fun doNothing() {}
}
