/*
 * Shows an ad on the current screen when the app returns to the foreground after at least ten
 * seconds away. register subscribes the shared instance to a foreground observable and to activity
 * lifecycle callbacks, which keep soft references to the last resumed and last stopped activity. A
 * false value from the observable stamps the background start time through startBackgroundTimer. A
 * true value runs showAdIfReady, which filters the resumed activity through canShowAd and then
 * calls loadAd. loadAd opens the placement only when AppLauncher reports it ready, and its state
 * callback sends a message on SHOWN and CLOSED.
 */
package app.ads.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.dialog.launcher.AppLauncher
import app.live.observer.OnceObserver
import app.autosize.AppLifecycleTracker
import app.net.config.model.state.AdLoadState
import app.util.AppLogger
import com.app.ui2.ReaderActivity
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart
import com.x.t.NativeStrings
import java.lang.ref.SoftReference

/**
 * 应用回到前台时展示广告的控制器
 */
class ForegroundAdTracker : Application.ActivityLifecycleCallbacks {

    companion object {
        private val tag=Base64Decoder.decodeString(byteArrayOf(),71)
        private const val DEFAULT_TIMEOUT_MILLIS = 10_000L
        /**
         * Kotlin's default lazy is synchronized, so every caller of instance gets the same
         * tracker, built on first access.
         */
        private val instanceLazy = lazy { ForegroundAdTracker() }
        val instance: ForegroundAdTracker get() = instanceLazy.value

        /**
         * b comes from the foreground observable passed in register. True tries to show an ad, and
         * false records when the background period began.
         */
        private fun onAdsEnabledChanged(tracker: ForegroundAdTracker, b: Boolean) {
            AppLogger.instance.logWarning(NativeStrings.decodeString(byteArrayOf(),13), Base64Decoder.decodeString(byteArrayOf(),186) + b)
            if (b) {
                tracker.showAdIfReady()
            } else {
                tracker.startBackgroundTimer()
            }
        }

        private fun logState(state: AdLoadState?) {
            AppLogger.instance.logWarning(NativeStrings.decodeString(byteArrayOf(),82), Base64Decoder.decodeString(byteArrayOf(),78) + state)
            // Only SHOWN and CLOSED send a message. Other states and null are only logged.
            when (state) {
                AdLoadState.SHOWN -> Transmitter.instance.send2(
                    NativeStrings.decodeString(byteArrayOf(),248)
                )
                AdLoadState.CLOSED -> Transmitter.instance.send2(Base64Decoder.decodeString(byteArrayOf(),233))
                else -> Unit
            }
        }
    }

    /**
     * Soft references let the system reclaim these activities. Both are cleared in
     * onActivityDestroyed when they point at the destroyed activity.
     */
    private var stoppedActivityRef: SoftReference<Activity>? = null
    private var resumedActivityRef: SoftReference<Activity>? = null
    /**
     * This stays zero until startBackgroundTimer first succeeds. Until then elapsedMillis equals
     * the current epoch time, so the timeout check in canShowAd passes.
     */
    private var backgroundSinceMillis: Long = 0L

    /**
     * Both canShowAd and startBackgroundTimer check this first. When it is false, neither the
     * timer nor any ad runs.
     */
    var isAdsEnabled: Boolean = true

    private fun elapsedMillis(): Long = System.currentTimeMillis() - backgroundSinceMillis

    /**
     * The checks run in order and the first match wins, so an activity that is both IBase and
     * IOutApp is still rejected.
     */
    private fun canShowAd(activity: Activity): Boolean = when {
        !isAdsEnabled -> {
            AppLogger.instance.logWarning(NativeStrings.decodeString(byteArrayOf(),37), NativeStrings.decodeString(byteArrayOf(),220))
            false
        }
        activity is ReaderActivity -> false
        activity is IStart -> {
            AppLogger.instance.logWarning(
                Base64Decoder.decodeString(byteArrayOf(),33),
                Base64Decoder.decodeString(byteArrayOf(),44)
            )
            false
        }
        activity !is IBase -> {
            AppLogger.instance.logWarning(
                NativeStrings.decodeString(byteArrayOf(),72),
                NativeStrings.decodeString(byteArrayOf(),90)
            )
            false
        }
        activity is IOutApp -> {
            AppLogger.instance.logWarning(
                Base64Decoder.decodeString(byteArrayOf(),6),
                Base64Decoder.decodeString(byteArrayOf(),161)
            )
            false
        }
        else -> {
            val elapsed = elapsedMillis()
            val timeout = defaultTimeoutMillis()
            // Example: stopped at 1000 ms and resumed at 6000 ms gives elapsed 5000, which is
            // below 10000, so no ad is shown. Resumed at 12000 ms gives 11000, which passes.
            if (elapsed < timeout) {
                AppLogger.instance.logWarning(
                    NativeStrings.decodeString(byteArrayOf(),28),
                    Base64Decoder.decodeString(byteArrayOf(),72) + elapsed + NativeStrings.decodeString(byteArrayOf(),144) + timeout + "]"
                )
                false
            } else {
                true
            }
        }
    }

    /**
     * 进入后台时记录时间
     */
    private fun startBackgroundTimer(): Boolean {
        val activity = stoppedActivityRef?.get()
        // A null or cleared reference fails the !is IBase test, so no time is recorded when no
        // stopped activity is held.
        return when {
            !isAdsEnabled -> {
                AppLogger.instance.logWarning(NativeStrings.decodeString(byteArrayOf(),219), Base64Decoder.decodeString(byteArrayOf(),168))
                false
            }
            activity !is IBase -> {
                AppLogger.instance.logWarning(
                    NativeStrings.decodeString(byteArrayOf(),163),
                    Base64Decoder.decodeString(byteArrayOf(),167)
                )
                false
            }
            activity is IOutApp -> {
                AppLogger.instance.logWarning(
                    NativeStrings.decodeString(byteArrayOf(),136),
                    NativeStrings.decodeString(byteArrayOf(),86)
                )
                false
            }
            else -> {
                // Only this branch moves the reference time. Rejected cases leave the previous
                // stamp in place, so a later return is measured against that older time.
                backgroundSinceMillis = System.currentTimeMillis()
                AppLauncher.updateCallback(NativeStrings.decodeString(byteArrayOf(),178))
                true
            }
        }
    }

    /**
     * 回到前台时，条件满足则在当前界面显示Ad
     */
    private fun showAdIfReady(): Boolean = when (val activity = resumedActivityRef?.get()) {
        // The soft reference may have been cleared or never set, which gives null here.
        null -> {
            AppLogger.instance.logWarning(
                NativeStrings.decodeString(byteArrayOf(),175),
                Base64Decoder.decodeString(byteArrayOf(),141)
            )
            false
        }
        is androidx.fragment.app.FragmentActivity -> {
            // Only FragmentActivity screens reach this check, because loadAd requires one.
            if (canShowAd(activity)) {
                showFragmentAd(activity)
                true
            } else {
                AppLogger.instance.logWarning(
                    NativeStrings.decodeString(byteArrayOf(),43),
                    Base64Decoder.decodeString(byteArrayOf(),35)
                )
                false
            }
        }
        else -> {
            AppLogger.instance.logWarning(
                NativeStrings.decodeString(byteArrayOf(),183),
                Base64Decoder.decodeString(byteArrayOf(),169)
            )
            false
        }
    }

    private fun defaultTimeoutMillis(): Long = DEFAULT_TIMEOUT_MILLIS

    fun showFragmentAd(activity: FragmentActivity) {
        // This is the fixed placement for the foreground case. loadAd itself accepts any
        // placement.
        loadAd(activity, Base64Decoder.decodeString(byteArrayOf(),175))
    }

    /**
     * 给User弹广告
     */
    fun loadAd(activity: FragmentActivity, placement: String) {
        AppLogger.instance.logWarning(NativeStrings.decodeString(byteArrayOf(),29), Base64Decoder.decodeString(byteArrayOf(),133) + placement)
        // When the placement is not ready, updateCallback is called with it and nothing is shown
        // now. The next foreground return tries again.
        if (!AppLauncher.isReady(placement)) {
            AppLogger.instance.logWarning(
                NativeStrings.decodeString(byteArrayOf(),176),
                Base64Decoder.decodeString(byteArrayOf(),85)
            )
            AppLauncher.updateCallback(placement)
            return
        }
        // Each state reported by openPackage goes to logState.
        AppLauncher.openPackage(activity, placement) { logState(it) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Activity uses the default equals, so only a slot holding this exact activity is cleared
        // and the other reference is kept.
        if (resumedActivityRef?.get() == activity) resumedActivityRef = null
        if (stoppedActivityRef?.get() == activity) stoppedActivityRef = null
    }

    override fun onActivityStopped(activity: Activity) {
        // This is overwritten on every stop, so startBackgroundTimer judges only the most recently
        // stopped activity.
        stoppedActivityRef = SoftReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivityRef = SoftReference(activity)
    }

    /**
     * The tracker does not need the remaining callbacks.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    fun register(app: Application) {
        // observeForever keeps this tracker subscribed for as long as the observable lives.
        // Activity callbacks are then registered on the given application.
        AppLifecycleTracker.instance.foreground.observeForever(OnceObserver { onAdsEnabledChanged(this, it) })
        app.registerActivityLifecycleCallbacks(this)
    }
}
