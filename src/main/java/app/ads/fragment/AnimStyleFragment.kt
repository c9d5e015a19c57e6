package app.ads.fragment

/** The page that plays an animation style of the ad config (AnimStylePageItem opens it): the Lottie splash page under this name. */
typealias AnimStyleFragment = LottieSplashFragment
