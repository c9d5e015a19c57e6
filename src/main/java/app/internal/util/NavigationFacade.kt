/*
 * Forwards every ApplicationController call to a controller fetched from ServiceLocator. The
 * getter runs the lookup again on each access, so a controller registered later takes effect
 * without any caching. When no controller is found, each method falls back to a fixed result. Void
 * calls do nothing, and boolean queries return false. Channel and version return an empty string,
 * and getTimeProvider returns the default provider. The two launch methods start the activity
 * directly themselves.
 */
package app.internal.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.main.feature.shared.ServiceLocator
import com.x.t.NativeStrings

object NavigationFacade : ApplicationController {
    // Registered controller that the calls are forwarded to, if any
    val activeController: ApplicationController?
        get() = ServiceLocator.Companion.getInstance(NativeStrings.decodeString(byteArrayOf(), 52)) as ApplicationController?

    const val AdOpenType: Int = 100

    override fun release() {
        activeController?.release()
    }

    override fun flush() {
        // The getter is read once into a local, so the null check and the call use the same
        // instance.
        val controller = activeController
        controller?.flush()
    }

    override fun startService(context: Context, intent: Intent) {
        val controller = activeController
        if (controller != null) {
            controller.startService(context, intent)
            // The return keeps the fallback below from starting the activity a second time.
            return
        }
        // Starting outside an activity needs FLAG_ACTIVITY_NEW_TASK
        if (context !is Activity) {
            // setFlags replaces any flags the caller already set on the intent rather than adding
            // to them.
            intent.setFlags(268435456)
        }
        context.startActivity(intent)
    }

    override fun addCallback(callback: ResultCallback) {
        val controller = activeController
        controller?.addCallback(callback)
    }

    override fun isDebug(): Boolean {
        val controller = activeController
        // With no controller this reports false.
        return controller != null && controller.isDebug()
    }

    override fun clearCache() {
        val controller = activeController
        controller?.clearCache()
    }

    override fun removeCallback(callback: ResultCallback) {
        activeController?.removeCallback(callback)
    }

    override fun isRegistered(): Boolean {
        val controller = activeController
        return controller?.isRegistered() ?: false
    }

    override fun getTimeProvider(): TimeProvider {
        // Falls back to TimeProvider.Default when no controller is registered or the controller
        // returns null.
        return activeController?.getTimeProvider() ?: TimeProvider.Default.defaultProvider
    }

    override fun sendEvent(context: Context, eventName: String?, args: String?) {
        val controller = activeController
        controller?.sendEvent(context, eventName, args)
    }

    override fun isActivityAllowed(activity: Activity): Boolean {
        val controller = activeController
        // With no controller, every activity is reported as not allowed.
        return controller != null && controller.isActivityAllowed(activity)
    }

    override fun setNightMode(context: Context, nightMode: Boolean) {
        val controller = activeController
        controller?.setNightMode(context, nightMode)
    }

    override fun initialize(context: Context) {
        val controller = activeController
        controller?.initialize(context)
    }

    override fun launchIntent(context: Context, intent: Intent) {
        val controller = activeController
        // Uses the same direct-start fallback as startService when no controller is registered.
        if (controller != null) controller.launchIntent(context, intent) else {
            // Starting outside an activity needs FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) {
                intent.setFlags(268435456)
            }
            context.startActivity(intent)
        }
    }

    override fun restart() {
        val controller = activeController
        controller?.restart()
    }

    override fun getChannel(): String {
        // Returns an empty string when the controller is absent or gives null; getVersion does the
        // same.
        return activeController?.getChannel() ?: ""
    }

    override fun getVersion(): String {
        return activeController?.getVersion() ?: ""
    }
}
