// Ad slot config read from the app config: its slot id and the kinds of config items it carries.
package app.ads.config3

class AdConfig2(private val slotId: Int = 0) {
    fun getSlotId(): Int = slotId

    /** Per-vendor flag strings the server sends, one character per SDK level ('1' allows; DeviceChecks reads them). */
    private val adSceneA: String? = null
    private val adSceneB: String? = null
    private val adSceneC: String? = null
    private val adSceneD: String? = null

    fun adSceneA(): String? = adSceneA
    fun adSceneB(): String? = adSceneB
    fun adSceneC(): String? = adSceneC
    fun adSceneD(): String? = adSceneD

    /** The animation styles the server sends; AnimStylePageItem picks one at random. */
    private val animStyleCtr: List<StyleControl>? = null

    fun getAnimStyleCtr(): List<StyleControl>? = animStyleCtr

    /** The ad scenes' refresh bounds in seconds (the cache scheduler, config.cache.scheduler.AdError2, reads them). */
    class AdScenes(val minInterval: String? = null, val maxInterval: String? = null)

    val adScenes: AdScenes? = null

    interface ConfigItem {
        fun key(): String
        fun words(): List<String>?

        /** The kind's name, which the ad-open page provider turns into its ad key: its key. */
        fun getName(): String = key()

        /** Whether the page of this kind starts playing by itself (FragmentRouteFactory hands it to the page). */
        fun isAutoPlay(): Boolean = false

        /** Whether the page of this kind is a secure one (AnimStylePageItem hands it to the session). */
        fun isSecure(): Boolean = false
    }

    /** The ad switch's settings (app.sync2.BaseBindingFragment): on or off, its int1 flag, the least seconds between shows, the most shows a day. */
    private val configFlag: Boolean = false
    private val int1Flag: Boolean = false
    private val minIntervalSeconds: Long = -1L
    private val maxCount: Int = 50

    fun configFlag(): Boolean = configFlag
    fun int1Flag(): Boolean = int1Flag
    fun minIntervalSeconds(): Long = minIntervalSeconds
    fun maxCount(): Int = maxCount
}
