// The ad SDK modules that are present; each stays null until a module sets itself.
package app.data.config.sdk.notification

import app.data.config.sdk.notification.hooks.ActivityHook
import app.data.config.sdk.notification.hooks.AnalyticsHook
import app.data.config.sdk.notification.hooks.AnalyticsService
import app.data.config.sdk.notification.hooks.ConfigHook
import app.data.config.sdk.notification.hooks.ConfigLoader
import app.data.config.sdk.notification.hooks.ExtraHook
import app.data.config.sdk.notification.hooks.LifecycleHook
import app.data.config.sdk.notification.hooks.TrackingHook

object HookRegistry {
    @JvmField var configHook: ConfigHook? = null
    @JvmField var activityHook: ActivityHook? = null
    @JvmField var analyticsService: AnalyticsService? = null
    @JvmField var extraHook: ExtraHook? = null
    @JvmField var lifecycleHook: LifecycleHook? = null
    @JvmField var analyticsHook: AnalyticsHook? = null
    @JvmField var trackingHook: TrackingHook? = null
    @JvmField var configLoader: ConfigLoader? = null
}
