package app.core.feature.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.api.core.manager.ContentFragment

/** Hands each activity's lifecycle on to the ad manager's activity hooks. */
class AdLifecycleListener : Application.ActivityLifecycleCallbacks {
    private val manager get() = ContentFragment.getInstance()

    override fun onActivityCreated(activity: Activity, state: Bundle?) = manager.activityOnCreate(activity)
    override fun onActivityResumed(activity: Activity) = manager.activityOnResume(activity)
    override fun onActivityPaused(activity: Activity) = manager.activityOnPause(activity)
    override fun onActivityStopped(activity: Activity) = manager.activityOnStop(activity)
    override fun onActivityDestroyed(activity: Activity) = manager.activityOnDestory(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
}
