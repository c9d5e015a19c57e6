/*
 * Overlays a playing Lottie animation on a view inside a ViewGroup and cancels it when the owner
 * is destroyed. attachToGroup builds the animation view, places it using the window positions of
 * the group and the target view, adds it to the group and keeps it for clearAnim; removeFromParent
 * detaches it again.
 */
package app.ui.overlay.anim

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.binder.device.DisplayUtils as DimensionHelper
import app.lifecycle.observer.AdOpenType
import app.lifecycle.observer.register
import com.airbnb.lottie.LottieAnimationView

class LottieOverlay(

    private var animationRes: Int = R.raw.xwm,

    private var repeat: Boolean = true,

    private val owner: LifecycleOwner

) : AdOpenType {

    init {
        owner.lifecycle.register(this)
    }

    /**
     * Holds only the view from the latest attachToGroup call; an earlier one is replaced and
     * clearAnim no longer cancels it.
     */
    private var animationView : LottieAnimationView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // Does nothing if attachToGroup never ran.
        animationView?.cancelAnimation()
    }

    private fun createAnimationView(context: Context) : LottieAnimationView {
        return LottieAnimationView(context).apply {
            setAnimation(animationRes)
            if (repeat) {
                // -1 is Lottie's infinite repeat count; without it the animation plays once.
                repeatCount = -1
            }
            playAnimation()
        }
    }

    fun attachToGroup(group: ViewGroup, view: View, offsetX: Int = 0, offsetY: Int = 0, sizeDp: Float = 60f) : View {
        val parentLocation = IntArray(2)
        val childLocation = IntArray(2)
        // Both positions are window coordinates, so their difference is the view's offset inside
        // the group even when it is nested deeper.
        group.getLocationInWindow(parentLocation)
        view.getLocationInWindow(childLocation)

        animationView = createAnimationView(group.context)
        val widthPx = DimensionHelper.dpToPx(sizeDp)
        val heightPx = DimensionHelper.dpToPx(sizeDp)
        animationView!!.x = (childLocation[0] - parentLocation[0] + view.width / 2  + offsetX).toFloat()
        // Centres the overlay vertically: group at y 100, view at y 300 with height 200, and
        // heightPx 120 give 200 + 40 = 240 before offsetY; x starts the overlay at the view's
        // horizontal centre.
        animationView!!.y = (childLocation[1] - parentLocation[1] + (view.height - heightPx) / 2 + offsetY).toFloat()
        val layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        group.addView(animationView, layoutParams)
        return animationView!!
    }

    fun removeFromParent(view: View?) {
        // A null view, no parent or a non-ViewGroup parent leaves the view untouched.
        view?.parent?.takeIf { it is ViewGroup }?.let {
            (it as ViewGroup).removeView(view)
        }
    }

    /**
     * These callbacks do nothing; the class's only lifecycle work is clearAnim.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
