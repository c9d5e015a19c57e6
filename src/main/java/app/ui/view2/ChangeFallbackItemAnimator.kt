package app.ui.view2

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * A DefaultItemAnimator that, when change animations are not supported, finishes changed items immediately
 * instead of animating them.
 */
open class ChangeFallbackItemAnimator : DefaultItemAnimator() {
    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preInfo: RecyclerView.ItemAnimator.ItemHolderInfo, postInfo: RecyclerView.ItemAnimator.ItemHolderInfo): Boolean {
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    /**
     * Attaches this animator to [view].
     *
     * @param view The [RecyclerView] that should use this animator.
     * @return If there was already an instance of [ChangeFallbackItemAnimator] bound to [view], this simply returns the
     * already-bound instance. If this animator is bound instead, returns this animator instance.
     */
    fun attachTo(view: RecyclerView) =
        ((view.itemAnimator as? ChangeFallbackItemAnimator) ?: apply { view.itemAnimator = this })

    override fun animateChange(
            holder: RecyclerView.ViewHolder?,
            newHolder: RecyclerView.ViewHolder?,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int): Boolean {
        if (supportsChangeAnimations) {
            return super.animateChange(holder, newHolder, fromX, fromY, toX, toY)
        } else {
            if (holder == newHolder) {
                if (holder != null) {
                    dispatchChangeFinished(holder, true)
                }
            } else {
                if (holder != null) {
                    dispatchChangeFinished(holder, true)
                }
                if (newHolder != null) {
                    dispatchChangeFinished(newHolder, false)
                }
            }
            return false
        }
    }
}
