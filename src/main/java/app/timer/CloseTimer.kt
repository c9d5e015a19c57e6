package app.timer

import android.animation.ValueAnimator
import android.view.View
import androidx.core.animation.doOnEnd

/** Fades a close button in over [duration] ms; the button takes taps once the fade has run. */
class CloseTimer {
    var duration = 0L
    var animator: ValueAnimator? = null
        private set

    fun start(view: View) {
        view.isEnabled = false
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@CloseTimer.duration
            addUpdateListener { view.alpha = it.animatedValue as Float }
            doOnEnd { view.isEnabled = true }
            start()
        }
    }
}
