package app.core.base.util.tracking.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Hands the activities' lifecycle on to the listeners that init tasks add; the init dispatcher registers it. */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun addListener(listener: Application.ActivityLifecycleCallbacks) {
        listeners.add(listener)
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) = listeners.forEach { it.onActivityCreated(activity, state) }
    override fun onActivityStarted(activity: Activity) = listeners.forEach { it.onActivityStarted(activity) }
    override fun onActivityResumed(activity: Activity) = listeners.forEach { it.onActivityResumed(activity) }
    override fun onActivityPaused(activity: Activity) = listeners.forEach { it.onActivityPaused(activity) }
    override fun onActivityStopped(activity: Activity) = listeners.forEach { it.onActivityStopped(activity) }
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = listeners.forEach { it.onActivitySaveInstanceState(activity, state) }
    override fun onActivityDestroyed(activity: Activity) = listeners.forEach { it.onActivityDestroyed(activity) }

    companion object {
        private val instance by lazy { ActivityTracker() }

        @JvmField
        val companion = this

        @JvmStatic
        fun instance(): ActivityTracker = instance
    }
}
