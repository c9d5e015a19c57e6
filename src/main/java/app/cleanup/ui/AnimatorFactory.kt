/*
 * Supplies a new ValueAnimator, created with no int values, on each call.
 */
package app.cleanup.ui

import android.animation.ValueAnimator

object AnimatorFactory : () -> ValueAnimator {
    override operator fun invoke(): ValueAnimator = ValueAnimator.ofInt()
}
