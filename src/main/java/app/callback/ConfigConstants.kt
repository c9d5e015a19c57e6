package app.callback

/** The app's channels, each with its id, that the host service maps to an ad type name. */
enum class ConfigConstants(val id: Int) {
    AdapterFactory(1),
    pollInterval(2),
    instanceLazy(3),
    textConstantTwo(4),
    rewardedVideo(5),
    interstitial(6),
    nativeAd(7),
    banner(8),
    bannerFloat(9),
    feed(10),
}
