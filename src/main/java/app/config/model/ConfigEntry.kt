package app.config.model

import app.ads.sdk.net.config.target.ResourceHandle

/**
 * One ad row of a list (app.stats.list.ItemAdapter): the ad id it loads ([name]), the render it asks for ([handler],
 * the default one when null) and the ad loaded for it ([target]), which a later bind moves into the row's container.
 */
class ConfigEntry(val name: String, val handler: Any? = null) {
    var target: ResourceHandle? = null
        private set

    fun setAd(ad: ResourceHandle) {
        target = ad
    }
}
