package app.cache

/** The ad containers' switch that a tab's player page is opened with: on while the SDK's enabled state is on. */
object AdRootLocator {
    val adContainers = AdContainers()

    class AdContainers {
        fun isEnabled(): Boolean = SdkBootstrap.isBooleanEnabled()
    }
}
