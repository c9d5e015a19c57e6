/*
 * Helpers for Lottie animation views that pause, cancel, resume or start an animation only when
 * its current state calls for it, and that load a raw animation resource with a repeat setting and
 * a callback for its end. The wrappers below make the same calls with the view passed as an
 * argument, and getters return some of the raw resource ids held as properties.
 */
package app.calendar.picker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object LottieHelper {

    fun LottieAnimationView.pauseIfAnimating() {
        if (isAnimating) pauseAnimation()
    }

    fun LottieAnimationView.cancelIfAnimating() {
        if (isAnimating) cancelAnimation()
    }

    /**
     * A progress above zero means the animation has already moved, so it continues from there; at
     * zero it starts from the first frame.
     */
    fun LottieAnimationView.resumeOrPlay() {
        if (progress > 0f) resumeAnimation() else playAnimation()
    }

    fun LottieAnimationView.playRawAnimation(
        @RawRes res: Int,
        repeatCount: Int = LottieDrawable.INFINITE,
        onComplete: () -> Unit = {}
    ) {
        // The view is shown and configured here, but playback is not started, so the caller still
        // has to call playAnimation or resumeOrPlay.
        visibility = View.VISIBLE
        setAnimation(res)
        this.repeatCount = repeatCount
        repeatMode = LottieDrawable.RESTART
        // Each call adds one more listener and none is removed, so every onComplete added to this
        // view runs when it ends; with the default infinite repeat count the animation does not
        // end by itself.
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onComplete()
            }
        })
    }

    // The same calls with the view as first argument, and the animations by getter, as the animation page calls them.
    @JvmName("pauseIfAnimatingOf") fun pauseIfAnimating(view: LottieAnimationView) = view.pauseIfAnimating()
    @JvmName("cancelIfAnimatingOf") fun cancelIfAnimating(view: LottieAnimationView) = view.cancelIfAnimating()
    @JvmName("resumeOrPlayOf") fun resumeOrPlay(view: LottieAnimationView) = view.resumeOrPlay()
    @JvmName("playRawAnimationOf")
    fun playRawAnimation(view: LottieAnimationView, @RawRes res: Int, repeatCount: Int = LottieDrawable.INFINITE, onComplete: () -> Unit = {}) =
        view.playRawAnimation(res, repeatCount, onComplete)
    /**
     * Each property already makes a JVM getter with this name, so these functions need different
     * JVM names to compile.
     */
    @JvmName("firstRawAnimationOf") fun getFirstRawAnimation() = firstRawAnimation
    @JvmName("secondRawAnimationOf") fun getSecondRawAnimation() = secondRawAnimation
    @JvmName("fifthRawAnimationOf") fun getFifthRawAnimation() = fifthRawAnimation

    /**
     * Resource ids only; the third and fourth have no getter function here.
     */
    val firstRawAnimation = R.raw.u7k
    val secondRawAnimation = R.raw.zz3
    val thirdRawAnimation = R.raw.elb
    val fourthRawAnimation = R.raw.ccs
    val fifthRawAnimation = R.raw.pdg

}
