package app.media.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieDrawable

/** A Lottie drawable whose animation events reach the listeners kept in [animator]. */
class LinkPromptFragment : LottieDrawable() {
    val animator = Relay()

    fun setup() {
        addAnimatorUpdateListener { a -> animator.updateListeners.forEach { it.onAnimationUpdate(a) } }
        addAnimatorListener(animator)
    }

    fun setState(state: BaseBindingFragment) {
        setComposition(state.composition)
    }

    fun stopAnimation() = cancelAnimation()

    fun clearViews() = clearComposition()

    inner class Relay : AnimatorListenerAdapter() {
        val updateListeners = ArrayList<ValueAnimator.AnimatorUpdateListener>()
        val listeners = ArrayList<Animator.AnimatorListener>()

        fun setRepeatCount(count: Int) {
            repeatCount = count
        }

        override fun onAnimationStart(animation: Animator) = listeners.forEach { it.onAnimationStart(animation) }
        override fun onAnimationEnd(animation: Animator) = listeners.forEach { it.onAnimationEnd(animation) }
        override fun onAnimationCancel(animation: Animator) = listeners.forEach { it.onAnimationCancel(animation) }
    }
}
