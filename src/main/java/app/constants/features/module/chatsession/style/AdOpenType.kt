// Hotspot configuration on Android 8+: the system owns the tethering settings; the app only reports the mode.
package app.constants.features.module.chatsession.style

class AdOpenType : HotspotConfigStore {
    override fun getMode(): Int = HotspotManager.MODE_ADVANCED

    override fun clear() {}

    override fun store(config: HotspotManager.HotspotConfig): HotspotManager.HotspotConfig {
        return config
    }
}
