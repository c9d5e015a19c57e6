// The ad SDK's optional modules, each told of the app's and activities' lifecycle by SdkInitializer.
package app.data.config.sdk.notification.hooks

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.notification.callback.FinishCallback

interface ActivityTracking {
    fun onCreated(activity: Activity)
    fun onResumed(activity: Activity)
    fun onPaused(activity: Activity)
    fun preInit()
}

interface AppTracking : ActivityTracking {
    fun init(context: Context)
    fun attachApplication(application: Application, context: Context)
    fun onApplicationCreated(application: Application)
}

interface ConfigHook : AppTracking {
    fun onDestroyed(activity: Activity)
}

interface ActivityHook : AppTracking {
    fun onDestroyed(activity: Activity)
}

interface AnalyticsService : AppTracking

interface TrackingHook : AppTracking

interface ExtraHook : AppTracking {
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}

interface LifecycleHook : ActivityTracking {
    fun attachApplication(application: Application, context: Context)
    fun onApplicationCreated(application: Application)
    fun onNewIntent(intent: Intent?)
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}

interface AnalyticsHook : ActivityTracking {
    fun init(context: Context)
}

interface ConfigLoader {
    fun loadConfig(callback: FinishCallback)
    fun init(context: Context)
    fun onApplicationCreated(application: Application)
}
