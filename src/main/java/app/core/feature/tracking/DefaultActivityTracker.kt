package app.core.feature.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/** Keeps the activity now resumed and logs each activity's creation and end. */
class DefaultActivityTracker : Application.ActivityLifecycleCallbacks {
    var resumed: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        Log.d("ActivityTracker", "created " + activity.javaClass.name)
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed === activity) resumed = null
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("ActivityTracker", "destroyed " + activity.javaClass.name)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
}
