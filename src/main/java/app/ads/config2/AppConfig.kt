// The app config that the config server sends as the data of ApiResponse<AppConfig>: its key/value settings.
package app.ads.config2

import app.ads.config3.AdConfig2
import app.sdk.core.AppInfo

class AppConfig {
    var config: Map<String, String>? = null

    /** Comma-separated ids of the environment flags FlagSync reports. */
    var sfCounter: String? = null

    /** The servers the server list checks against. */
    var serverListResponse: ServerList? = null

    /** The main tabs' config (TabManager) and the request a tab's page loader opens (FragmentLoader2). */
    var tabConfig: app.ads.config3.LinkPromptFragment? = null
    var adRequest: app.ads.config3.AdRequest? = null

    /** The ad status window's length in seconds (app.core.feature.ad.config.AdData). */
    var adLogger: StatusWindow? = null

    class StatusWindow {
        var elapsed: Long = 0
    }

    class ServerList {
        var servers: List<String>? = null
    }

    fun getConfigMap(): Map<String, String> = config ?: emptyMap()

    /** The ad slot config the server sends with it; slot 0 when it sends none. */
    var adSlot: AdConfig2? = null

    fun config(): AdConfig2 = getAdConfig()

    fun getAdConfig(): AdConfig2 = adSlot ?: AdConfig2()

    val adConfig2: AdConfig2? get() = adSlot

    companion object {
        private var appInfo: AppInfo? = null

        @JvmStatic
        fun setAppInfo(info: AppInfo) {
            appInfo = info
        }
    }
}
