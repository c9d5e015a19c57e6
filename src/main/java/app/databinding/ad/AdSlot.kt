// One ad row of a list: the slot it loads, the listener and time its request carries, and the ad once it is prepared
// (later binds re-attach that ad instead of loading again).
package app.databinding.ad

import app.ads.sdk.net.config.target.ResourceHandle
import app.ads.view.UiListener

class AdSlot(val name: String, val parent: UiListener? = null) {
    var timestamp: Long = 0
    var selected: ResourceHandle? = null
        private set

    fun bindAd(handle: ResourceHandle) {
        selected = handle
    }
}
