package app.cache

/**
 * The ad containers' switch that a tab's player page is opened with (on while the SDK's enabled state is on), and the
 * key-value cache the ad switch (app.sync2.BaseBindingFragment) counts its shows in.
 */
object AdRootLocator {
    val adContainers = AdContainers()

    class AdContainers {
        fun isEnabled(): Boolean = SdkBootstrap.isBooleanEnabled()

        val rxView: app.cache.kv.CacheManager.RxCache get() = app.cache.kv.CacheManager.rxCache
    }
}
