/*
 * Records whether any activity has reached the resumed state, using one lazily created instance
 * that serves as the activity lifecycle callbacks. The flag only moves from false to true, because
 * no callback here clears it.
 */
package app.lifecycle.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Activity 生命周期回调，保存一个是否已启动的标记。
 */
class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * This is an AtomicBoolean, so threads that call isStarted see the write made by the lifecycle
     * callback.
     */
    private var started = AtomicBoolean(false)
    fun isStarted(): Boolean {
        return started.get()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    /**
     * This runs on every resume, and later resumes leave the flag true.
     */
    override fun onActivityResumed(activity: Activity) {
        started.set(true)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 203)
        /**
         * The default synchronized lazy means concurrent first calls to get share one tracker.
         */
        private val instance: ForegroundTracker by lazy { ForegroundTracker() }

        @JvmStatic
        fun get(): ForegroundTracker {
            return instance
        }
    }
}
