/*
 * Shows a focus indicator image centred on a touch point, then swaps it for a success or failure
 * image and hides itself one second later. Three drawable ids come from styled attributes at
 * construction, and all three must be present. showAt positions and reveals the view, and
 * showSucceed or showFail then end the cycle.
 */
package com.app.ui

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.tkhctsio.lrctspower.R
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.codec.Base64Decoder
import com.x.t.NativeStrings

class FocusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatImageView(context, attrs) {

    private val focusAnimation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.i3s)
    private val handler = Handler()
    /**
     * Marks a drawable that was not supplied.
     */
    private val invalidId = -1
    private var focusImg = invalidId
    private var succeedImg = invalidId
    private var failImg = invalidId

    init {
        visibility = View.GONE
        // The index given to getResourceId follows the order of this array: index 0 is the failure
        // image, 1 the focus image and 2 the success image.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.a5s, R.attr.t37, R.attr.wvm))
        focusImg = a.getResourceId(1, invalidId)
        succeedImg = a.getResourceId(2, invalidId)
        failImg = a.getResourceId(0, invalidId)
        a.recycle()
        if (focusImg == invalidId || succeedImg == invalidId || failImg == invalidId) {
            throw RuntimeException(NativeStrings.decodeString(byteArrayOf(), 216))
        }
    }

    /**
     * 显示对焦区域
     * @param point 对焦区域坐标
     */
    fun showAt(point: Point) {
        if (focusImg == invalidId || succeedImg == invalidId || failImg == invalidId)
            throw RuntimeException(Base64Decoder.decodeString(byteArrayOf(), 180))
        val lp: FrameLayout.LayoutParams = this.layoutParams as FrameLayout.LayoutParams
        // Subtracting half the measured size centres the image on the point; for example, a
        // 100-pixel-tall view at y 400 gets a top margin of 350.
        lp.topMargin = point.y - this.measuredHeight / 2
        lp.leftMargin = point.x - this.measuredWidth / 2

        layoutParams = lp
        visibility = View.VISIBLE
        setImageResource(focusImg)
        startAnimation(focusAnimation)
    }

    /**
     * 显示对焦成功
     */
    fun showSucceed() {
        setImageResource(succeedImg)
        // A null token removes every pending callback, so a new result restarts the one-second
        // hide timer.
        handler.removeCallbacks(null, null)
        handler.postDelayed({ visibility = View.GONE }, 1000)
    }

    /**
     * 显示对焦失败
     */
    fun showFail() {
        setImageResource(failImg)
        handler.removeCallbacks(null, null)
        handler.postDelayed({ visibility = View.GONE }, 1000)
    }

    fun setFocusImg(focusImg: Int) {
        this.focusImg = focusImg
    }

    fun setFocusSucceedImg(focusSucceedImg: Int) {
        this.succeedImg = focusSucceedImg
    }

}
