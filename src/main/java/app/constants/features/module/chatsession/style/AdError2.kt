// Hotspot configuration before Android 8: written to the platform through WifiManager's setWifiApConfiguration.
package app.constants.features.module.chatsession.style

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.background.io.AppContextHolder

class AdError2 : HotspotConfigStore {
    override fun getMode(): Int = HotspotManager.MODE_LEGACY

    override fun clear() {}

    override fun store(config: HotspotManager.HotspotConfig): HotspotManager.HotspotConfig {
        val wifi = AppContextHolder.getContext().getSystemService(WifiManager::class.java)
        runCatching {
            WifiManager::class.java.getMethod("setWifiApConfiguration", WifiConfiguration::class.java)
                .invoke(wifi, config.toWifiConfiguration())
        }
        return config
    }
}
