/*
 * Sends each touch on a view to a scale gesture detector.
 */
package app.camera.zoom

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class ScaleTouchListener(
    val scaleGestureDetector: ScaleGestureDetector
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(event)
        // Every event is reported as consumed, so the view does no other touch handling.
        return true
    }
}
