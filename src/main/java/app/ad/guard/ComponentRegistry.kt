package app.ad.guard

import app.databinding.fragment.PagerItem
import app.ads.config3.AdConfig2

object ComponentRegistry {

    // Mutable storage, keyed by config item key
    val entries = LinkedHashMap<String, PagerItem>()

    // --- mutations ---

    fun register(key: String, controller: PagerItem) {
        entries[key] = controller
    }

    fun remove(key: String) {
        entries.remove(key)
    }

    fun registerAll(pairs: Map<String, PagerItem>) {
        entries.putAll(pairs)
    }

    // --- forwarding ---

    // Hands the payload to the entry registered under the item's key, if any.
    fun dispatch(type: AdConfig2.ConfigItem, payload: Any): PagerItem? {
        return entries[type.key()]?.also { it.tag = payload }
    }
}
