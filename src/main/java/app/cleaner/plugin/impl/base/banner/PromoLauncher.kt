/*
 * Describes a banner entry of type 28. Its access step looks up a route target and either opens an
 * activity or logs the signed-in state of a new session, then runs the inherited navigation. The
 * companion exposes a decoded tag as a static field for Java callers.
 */
package app.cleaner.plugin.impl.base.banner

import android.content.Context
import androidx.fragment.app.Fragment
import app.codec.strings.text.decode.StringDecoder
import app.binder.device.AppLogger
import app.constants.point.CacheEntry
import app.core.ads.feature.SessionProvider
import app.constants.point.banner.FragmentDialogBase
import app.clicks.RouteNavigator
import app.router.base.api.launcher.NavigatorProvider
import com.x.t.NativeStrings

open class PromoLauncher(
) : FragmentDialogBase() {

    companion object {
        @JvmField
        val fragmentTag: String = StringDecoder.decode(byteArrayOf(), 179)
    }

    private fun openStorePage(context: Context) {
        // A new session is created on each call only to read the signed-in flag, which is appended
        // to the logged message.
        val session = SessionProvider.instance.createSession()
        val signedIn = session.isSignedIn(context)
        AppLogger.logWarning(
            StringDecoder.decode(byteArrayOf(), 75),
            StringDecoder.decode(byteArrayOf(), 231) + signedIn
        )
    }

    // Routes on when the looked-up target is a fragment, otherwise only logs the session state
    private fun openNavigationTarget(context: Context) {
        try {
            // Any exception from building or navigating the route is caught and printed.
            // ensureAccess then still runs launchNavigation and returns true.
            val obj = NavigatorProvider.getInstance().build(StringDecoder.decode(byteArrayOf(), 41)).navigation()
            if (obj is Fragment) {
                RouteNavigator.navigateToActivity(context, StringDecoder.decode(byteArrayOf(), 136))
            } else {
                openStorePage(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun ensureAccess(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        openNavigationTarget(context)
        launchNavigation()
        return true
    }

    override fun createConfig(): CacheEntry {
        // Body, summary, content and description are empty, and pinned is left at CacheEntry's
        // default.
        return CacheEntry(type = 28, key = NativeStrings.decode(byteArrayOf(), 102), name = NativeStrings.decode(byteArrayOf(), 213), title = StringDecoder.decode(byteArrayOf(), 140), body = "", summary = "", content = "", description = "", author = StringDecoder.decode(byteArrayOf(), 205))
    }
}
