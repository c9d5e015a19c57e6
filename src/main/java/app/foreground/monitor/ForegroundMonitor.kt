/*
 * Reacts to foreground changes delivered to ForegroundObserver. When the app goes to the
 * background, it finds a resumed MonitoredActivity and keeps a soft reference to it. It then asks
 * shouldRefresh whether a new job may start. If so, it stamps lastChangeTime and replaces the
 * shared JobHolder's scheduledJob with a newly launched JobHolderTask. The observer and
 * shouldRefresh share activityRef, lastChangeTime and retryCount, so activityRef must be set
 * before shouldRefresh is called.
 */
package app.foreground.monitor

import android.app.Activity
import androidx.lifecycle.Observer
import app.autosize.AppLifecycleTracker
import app.codec.Base64Decoder
import app.codec.format.LogFormatter
import app.coroutine.CoroutineLauncher
import app.util.AppLogger
import com.x.t.NativeStrings
import java.lang.ref.SoftReference

class ForegroundMonitor private constructor() {
    /**
     * The soft reference lets the activity be reclaimed; a cleared reference yields null, which
     * shouldRefresh rejects because null is not a MonitoredActivity.
     */
    private var activityRef: SoftReference<Activity?>? = null
    /**
     * Epoch milliseconds of the last allowed launch; starting at 0 lets the first 300 ms check
     * pass.
     */
    private var lastChangeTime: Long = 0
    /**
     * Reset to 0 whenever a different activity is stored; shouldRefresh refuses at 6 or more.
     */
    private var retryCount = 0

    inner class ForegroundObserver : Observer<Boolean?> {

        override fun onChanged(isForeground: Boolean?) {
            // Null values are ignored entirely, not treated as background.
            if (isForeground == null) return

            AppLogger.instance.logWarning(
                Base64Decoder.decode(byteArrayOf(), 39),
                Base64Decoder.decode(byteArrayOf(), 125) + isForeground
            )

            // Only a false value leads to a launch; true is just logged above.
            if (!isForeground) {
                val activity = AppLifecycleTracker.getInstanceLazy()
                    .resumedActivityList
                    .firstOrNull { it is MonitoredActivity }

                if (activity == null) {
                    AppLogger.instance.logWarning(
                        NativeStrings.decode(byteArrayOf(), 239),
                        Base64Decoder.decode(byteArrayOf(), 247)
                    )
                    return
                }

                // Only a change of activity resets retryCount, so repeated events for the same
                // activity keep their count.
                if (activityRef?.get() != activity) {
                    retryCount = 0
                    activityRef = SoftReference(activity)
                }

                val canRefresh = shouldRefresh()

                val tag = Base64Decoder.decode(byteArrayOf(), 179)
                val builder = StringBuilder()
                LogFormatter.appendDecoded(byteArrayOf(), 252, builder, canRefresh)
                AppLogger.instance.logWarning(
                    tag,
                    builder.append(Base64Decoder.decode(byteArrayOf(), 129)).append(retryCount).toString()
                )

                if (canRefresh) {
                    // Stamping before the launch makes any further event within 300 ms be refused
                    // by shouldRefresh.
                    lastChangeTime = System.currentTimeMillis()
                    JobHolder.getInstance().let { holder ->
                        AppLogger.instance.logWarning(
                            Base64Decoder.decode(byteArrayOf(), 242),
                            Base64Decoder.decode(byteArrayOf(), 131)
                        )
                        // Replace any running job with a fresh one
                        holder.scheduledJob?.cancel()
                        // Cancel first and then clear, so at most one scheduled job stays
                        // referenced and the old one does not keep running beside the new one.
                        holder.scheduledJob = null
                        holder.scheduledJob = CoroutineLauncher.instance.launch(JobHolderTask(holder, null))
                    }
                } else {
                    AppLogger.instance.logWarning(
                        Base64Decoder.decode(byteArrayOf(), 76),
                        NativeStrings.decode(byteArrayOf(), 223) + canRefresh + "]"
                    )
                }
            }
        }
    }

    fun shouldRefresh(): Boolean {
        val activity = activityRef?.get()
        if (activity !is MonitoredActivity) return false
        if (!activity.isReady()) {
            AppLogger.instance.logWarning(
                NativeStrings.decode(byteArrayOf(), 220),
                Base64Decoder.decode(byteArrayOf(), 59) + activity.isReady()
            )
            return false
        }

        val timeSinceLastChange = System.currentTimeMillis() - lastChangeTime
        // For example, with the last launch at 1000 and now at 1250, the gap is 250 and the call
        // returns false; at 1301 the gap is 301 and the call passes.
        if (timeSinceLastChange <= 300) {
            AppLogger.instance.logWarning(
                Base64Decoder.decode(byteArrayOf(), 74),
                NativeStrings.decode(byteArrayOf(), 217) + timeSinceLastChange + NativeStrings.decode(byteArrayOf(), 41)
            )
            return false
        }
        if (retryCount >= 6) {
            AppLogger.instance.logWarning(
                NativeStrings.decode(byteArrayOf(), 76),
                Base64Decoder.decode(byteArrayOf(), 56) + retryCount + Base64Decoder.decode(byteArrayOf(), 169)
            )
            return false
        }
        return true
    }

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, and the private
         * constructor keeps this the only instance.
         */
        val instance: ForegroundMonitor by lazy { ForegroundMonitor() }

        init {
            // Decoded value is discarded
            NativeStrings.decode(byteArrayOf(), 140)
        }
    }
}
