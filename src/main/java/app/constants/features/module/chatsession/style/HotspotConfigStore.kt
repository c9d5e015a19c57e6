// Where HotspotManager keeps the hotspot configuration: its mode, store and clear.
package app.constants.features.module.chatsession.style

interface HotspotConfigStore {
    fun getMode(): Int

    fun clear()

    fun store(config: HotspotManager.HotspotConfig): HotspotManager.HotspotConfig
}
