package app.core.feature.ad.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.api.core.manager.ContentFragment

/** The ad layer's entry in the app's activity tracker: an activity coming back opens the awaken ad the manager keeps pending. */
class AdStackEntry private constructor() : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = ContentFragment.getInstance().openGameAwaken()
    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        fun create(): AdStackEntry = AdStackEntry()
    }
}
