/*
 * Supplies a banner entry of type 17. On access it routes to an activity and then starts the
 * inherited navigation. Its configuration takes most of its visible text from string resources
 * rather than decoded strings.
 */
package app.cleaner.plugin.impl.base.banner

import android.content.Context
import android.tkhctsio.lrctspower.R
import app.codec.strings.text.decode.StringDecoder
import app.binder.device.ResourceHelper
import app.constants.point.CacheEntry
import app.clicks.RouteNavigator
import com.x.t.NativeStrings

open class FallbackPromoLauncher(
) : DimensionHelper() {
    /**
     * Routing runs before launchNavigation, and the method returns true no matter what the route
     * does.
     */
    override fun ensureAccess(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        RouteNavigator.navigateToActivity(context, StringDecoder.decode(byteArrayOf(), 217))
        launchNavigation()
        return true
    }

    override fun getIconRes(): Int = R.drawable.j7w

    override fun createConfig(): CacheEntry {
        val helper = ResourceHelper
        // Only key and author are decoded at runtime. Body is empty and pinned is false.
        return CacheEntry(type = 17, key = StringDecoder.decode(byteArrayOf(), 38), name = helper.getString(R.string.fdl), title = helper.getString(R.string.swv), body = "", summary = helper.getString(R.string.dov), content = helper.getString(R.string.br5), description = helper.getString(R.string.jfm), author = NativeStrings.decode(byteArrayOf(), 4), pinned = false)
    }
}
