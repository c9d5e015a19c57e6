// Ad slot config read from the app config: its slot id and the kinds of config items it carries.
package app.ads.config3

class AdConfig2(private val slotId: Int = 0) {
    fun getSlotId(): Int = slotId

    interface ConfigItem {
        fun key(): String
        fun words(): List<String>?

        /** Whether the page of this kind starts playing by itself (FragmentRouteFactory hands it to the page). */
        fun isAutoPlay(): Boolean = false
    }
}
