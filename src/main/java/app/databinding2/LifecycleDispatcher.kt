/*
 * Forwards every activity lifecycle event to a list of registered callbacks, calling each one
 * synchronously in the order it was added. Callers reach one shared dispatcher through the lazily
 * created instance and register on it. Events arrive only once the dispatcher itself is registered
 * as an Application lifecycle callback.
 */
package app.databinding2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.x.t.NativeStrings

/** ActivityLifecycle 回调的同步分发聚合点。 */
class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Duplicates are allowed, so a callback added twice is invoked twice for each event.
     */
    private val callbacks = ArrayList<Application.ActivityLifecycleCallbacks>()

    fun addCallback(callback: Application.ActivityLifecycleCallbacks) { callbacks.add(callback) }

    /**
     * Removes only the first matching occurrence; removing a callback that was never added does
     * nothing.
     */
    fun removeCallback(callback: Application.ActivityLifecycleCallbacks) { callbacks.remove(callback) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A callback that adds or removes a callback during this loop makes the ArrayList iterator
        // throw ConcurrentModificationException.
        for (callback in callbacks) { callback.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) { callback.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) { callback.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) { callback.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) { callback.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) { callback.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) { callback.onActivityStopped(activity) }
    }

    companion object {

        /**
         * The default lazy mode synchronizes initialization, so concurrent first reads still get a
         * single dispatcher.
         */
        private val instanceLazy = lazy { LifecycleDispatcher() }

        val instance: LifecycleDispatcher get() = instanceLazy.value

        @JvmField
        val tagValue: String = NativeStrings.decodeString(byteArrayOf(), 160)
    }
}
