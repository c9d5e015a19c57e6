/*
 * Process-wide singleton that tracks activities through lifecycle callbacks: createdActivities
 * holds each activity from creation to destruction and resumedActivities from resume to pause,
 * both in insertion order. currentActivity points at the most recently resumed activity until that
 * one stops or is destroyed. Nothing is recorded unless it is registered with the Application, and
 * its owner-lifecycle overrides only call the defaults.
 */
package app.lifecycle2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    val resumedActivities = linkedSetOf<Activity>()
    val createdActivities = linkedSetOf<Activity>()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumedActivities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivities.remove(activity)
    }

    /**
     * Comparing first matters because the next activity resumes before the previous one stops, so
     * clearing unconditionally would drop the new one.
     */
    override fun onActivityStopped(activity: Activity) {
        // 仅在停止的正是当前 Activity 时清空引用
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
        createdActivities.remove(activity)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    var currentActivity: Activity? = null
}
