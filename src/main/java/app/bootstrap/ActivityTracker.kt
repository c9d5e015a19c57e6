/*
 * Tracks the app's activities through the Application lifecycle callbacks. It keeps each created
 * activity in a weak map until it is destroyed, and counts started activities to tell when the app
 * goes to the background. finishAllActivities walks that map and finishes activities, sparing
 * IBase pages other than IOutApp unless forced. The tracker receives no callbacks until reRegister
 * hooks it into an Application, and one shared instance is reached through the companion.
 */
package app.bootstrap

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.gameAwakened.rom.RomFlags
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.x.t.NativeStrings
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Rises on every start and falls on every stop; when it reaches zero on a stop, the app is
     * marked as backgrounded.
     */
    private var startedCount = 0
    private var inBackground = false
    /**
     * Weak keys let an activity that was never reported as destroyed be garbage collected instead
     * of being held here; the values are the activities' simple class names.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)

    /**
     * Example: an IBase page that is not an IOutApp returns false and stays open, while an IOutApp
     * page or any activity that is not IBase returns true.
     */
    private fun isAllowedToClose(activity: Activity): Boolean {
        if (activity is IBase) {
            // 仅允许关闭 IOutApp
            return activity is IOutApp
        }
        // 其它页面可关闭
        return true
    }

    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    fun finishAllActivities(forceFinish: Boolean = false) {
        val activities = activityNames.keys
        Logger.logger(Base64Decoder.decodeString(byteArrayOf(), 166))
            .info(Base64Decoder.decodeString(byteArrayOf(), 48) + activities.size)
        if (activities.isEmpty()) return

        // The keys are copied first so that removals from the map while activities finish cannot
        // disturb the loop.
        for (activity in activities.toList()) {
            val shouldClose = when {
                forceFinish -> true
                else -> isAllowedToClose(activity)
            }
            if (shouldClose) {
                Logger.logger(Base64Decoder.decodeString(byteArrayOf(), 53))
                    .debug(NativeStrings.decode(byteArrayOf(), 72) + activity.javaClass.name)
                activity.finish()
                // Zero for both resources asks for no exit animation.
                activity.overridePendingTransition(0, 0) // 禁用过渡动画
            }
        }

        // On a debug ROM the calling thread blocks for 500 ms after the finish calls.
        if (RomFlags.isDebugRom()) {
            Logger.logger(NativeStrings.decode(byteArrayOf(), 231))
                .info(Base64Decoder.decodeString(byteArrayOf(), 41))
            try { Thread.sleep(500) } catch (e: InterruptedException) {}
        }
    }

    val isInBackground: Boolean
        get() = inBackground

    private val enabledLazy = lazy { RomFlags.isRomEnabled() }
    @Volatile
    private var enabled: Boolean = true
    val isLoggingEnabled: Boolean
        get() = enabledLazy.value

    /**
     * Unregistering first keeps a repeated call from adding this callback twice.
     */
    fun reRegister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }


    fun isEnabled(): Boolean = enabled

    override fun onActivityCreated(act: Activity, savedInstanceState: Bundle?) {
        activityNames[act] = act.javaClass.simpleName
    }

    override fun onActivityStarted(act: Activity) {
        startedCount += 1
    }

    override fun onActivityStopped(act: Activity) {
        startedCount -= 1
        // The inBackground check limits the switch to background, and the onBecameBackground call,
        // to once until a resume clears the flag.
        if (!inBackground && startedCount == 0) {
            inBackground = true
            onBecameBackground()
        }
    }

    override fun onActivityDestroyed(act: Activity) {
        activityNames.remove(act)
    }

    override fun onActivityResumed(act: Activity) {
        // Any resumed activity brings the app back to the foreground.
        if (inBackground) inBackground = false
    }

    override fun onActivityPaused(act: Activity) {}
    override fun onActivitySaveInstanceState(act: Activity, outState: Bundle) {}

    fun setInBackground(value: Boolean) = run { inBackground = value }
    private fun onBecameBackground() {
    }

    companion object {

        /**
         * Built on first access to instance, and the default lazy mode synchronizes that creation.
         */
        private val instanceLazy = lazy { ActivityTracker() }
        @JvmStatic
        val instance: ActivityTracker
            get() = instanceLazy.value

        @JvmField
        val DECODED_TEXT: String = Base64Decoder.decodeString(byteArrayOf(), 200)

        /** The process's start time, recorded once by AppBootstrap's start-up step. */
        @JvmStatic
        fun holder() = StartTime
    }

    /**
     * at stays 0 until record is called, and elapsed returns the recorded value as given rather
     * than a difference from it.
     */
    object StartTime {
        private var at = 0L

        fun elapsed(): Long = at

        fun record(time: Long) {
            at = time
        }
    }
}
