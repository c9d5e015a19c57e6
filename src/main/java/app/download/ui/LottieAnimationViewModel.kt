// The view model that the animation and clean-up screens share through their activity.
package app.download.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.constants.point.CacheEntry
import app.constants.point.Point2
import app.constants.point.Slot
import app.constants.point.banner.AppSettings
import app.constants.point.banner.DialogRegistry
import app.constants.point.banner.FragmentDialogBase
import app.cleanup.base.arch.live.event.LoadEvent
import app.cleanup.base.arch.live.event.state.EventData
import app.cleanup.feature.model.ScanStatus
import app.media.model.ResultCallback
import app.ui.base2.BaseViewModel
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class LottieAnimationViewModel : BaseViewModel() {
    // Key of the page's item, for the usage events.
    var key: String = ""
    val selectedKey: String get() = key
    @get:JvmName("itemData")
    var itemData = CacheEntry(0, "", "", "", "", "", "", "")
    // The animation of the page's step and its frame ranges.
    var animationParameters = AnimationParameters(null)
    // The frames a page steps through after its animation (playWithCallback); none unless a page sets them.
    var primaryResult: List<Int>? = null
    private val handler = Handler(Looper.getMainLooper())
    // The clean setup page's result step (ScanStatus) and the listener of its events.
    var status = ScanStatus.IDLE
        private set
    private var eventListener: ((LoadEvent<EventData>) -> Unit)? = null

    fun setEventListener(listener: (LoadEvent<EventData>) -> Unit) {
        eventListener = listener
    }

    fun updateStatus(newStatus: Int) {
        status = newStatus
    }

    // Readies what the result step shows after the clean (an ad in the app's layer, which is not rebuilt here):
    // nothing is ready, so it reports false.
    fun prepare(context: Context?, callback: (Boolean) -> Unit) {
        status = ScanStatus.RUNNING
        callback(false)
    }

    fun getItemData(): CacheEntry = itemData

    // The items that may follow the page's item (AppSettings.getItemIds) and their titles.
    fun getPlaceConfig() = PlaceConfig(itemData.type)

    class PlaceConfig(private val type: Int) {
        fun getPlaceIds(): List<Int>? =
            DialogRegistry.instance.find(type)?.let { AppSettings().getItemIds(it) }

        fun getPlaceName(id: Int): String? = DialogRegistry.instance.find(id)?.getConfig()?.title
    }

    class AnimationParameters(val primary: Slot?)

    // Set true once a row of the list page is tapped and its item's access is granted (FragmentEventHelper).
    val currentItem = MutableLiveData<Boolean>()

    // The list page's rows: the clean items that follow the page's item (its item ids), each as registered.
    val pages: List<FragmentDialogBase>?
        get() = DialogRegistry.instance.find(itemData.type)?.getItemIds()?.mapNotNull { DialogRegistry.instance.find(it) }

    // Set true once the back-navigation page leaves.
    val finishedLiveData = MutableLiveData<Boolean>()

    // The page's clean item (the back-navigation page calls it clearViews): its registered config, ids, names and pages.
    fun clearViews(): FragmentDialogBase = checkNotNull(DialogRegistry.instance.find(itemData.type))
    // The same item, or null when none is registered, under the name the progress page reads.
    val dialog: FragmentDialogBase? get() = DialogRegistry.instance.find(itemData.type)

    // The same item and rows under the names the pages list (PagesFragment) reads them by.
    fun getCurrentDialog(): FragmentDialogBase = clearViews()

    fun getAnimations(): List<FragmentDialogBase>? = pages

    // Plays the range of the step's animation; reports true at its end, or at once when there is none.
    fun playAnimation(view: LottieAnimationView, info: Slot?, range: Point2?, callback: ResultCallback<Boolean>) =
        playWithConfig(view, info?.count, range, callback)

    // Plays the range of the raw animation; reports true at its end, or at once when there is none.
    fun playWithConfig(view: LottieAnimationView, rawRes: Int?, range: Point2?, callback: ResultCallback<Boolean>) {
        if (rawRes == null) {
            callback.accept(true)
            return
        }
        view.setFailureListener { callback.accept(true) }
        view.setAnimation(rawRes)
        range?.let { view.setMinAndMaxFrame(it.x, it.y) }
        playSafely(view, callback)
    }

    // Plays the animation from its start; reports true at its end, or at once when it has nothing to play.
    fun playSafely(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        view.progress = 0f
        playOnce(view, callback)
    }

    // Plays the animation on from where it stands, once; reports true at its end.
    fun playOnce(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        if (view.composition == null) {
            callback.accept(true)
            return
        }
        view.repeatCount = 0
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                callback.accept(true)
            }
        })
        view.resumeAnimation()
    }

    // Plays the step's success animation from its start; reports true at its end, or at once when there is none.
    fun playOnSuccess(view: LottieAnimationView, callback: ResultCallback<Boolean>) = playSafely(view, callback)

    // Steps through the frames, one each STEP_MS, telling the listener (count, index, success); none when there are none.
    fun launchPlayback(frames: List<Int>?, listener: (Int, Int, Boolean) -> Unit) {
        frames?.indices?.forEach { index ->
            handler.postDelayed({ listener(frames.size, index, true) }, STEP_MS * (index + 1))
        }
    }

    // Plays the animation over and over until a later play call takes the view; reports true at once when it has
    // nothing to play, or when its animation fails to load.
    fun playLooped(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        if (view.composition == null) {
            callback.accept(true)
            return
        }
        view.setFailureListener { callback.accept(true) }
        view.repeatCount = LottieDrawable.INFINITE
        view.playAnimation()
    }

    // Steps through the page's frames (primaryResult), if it has any.
    fun playWithCallback(listener: (Int, Int, Boolean) -> Unit) {
        primaryResult?.let { launchPlayback(it, listener) }
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val STEP_MS = 600L
    }
}
