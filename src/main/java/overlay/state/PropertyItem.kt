package overlay.state

import app.ads.config3.AdConfig2
import app.ads.config3.EntryIndex

data class PropertyItem(
    var kind: AdConfig2.ConfigItem,
    var name: String,
    var title: String,
    var value: Any? = null,
    var enabled: Boolean = false,
    var selected: Boolean = false,
) {

    // The item's kind, snapshot and event name under the call forms the ad-open page provider uses.
    @JvmName("kindOf")
    fun getKind(): AdConfig2.ConfigItem = kind

    fun getData(): EntryIndex = toSnapshot()

    fun getConfig(): String = name

    fun toSnapshot(): EntryIndex = EntryIndex(
        namespace = name,
        language = kind.key(),
        entries = kind.words() ?: emptyList(),
        fallback = value.toString(),
    )

}
