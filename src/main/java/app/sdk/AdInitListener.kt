// The app's identity (key, id, channel, device...) for request signing: the AppInfo that SdkBootstrap holds.
package app.sdk

import app.cache.SdkBootstrap
import app.sdk.core.AppInfo

object AdInitListener {
    @JvmStatic
    fun appInfo(): AppInfo = SdkBootstrap.getAppInfo()
}
