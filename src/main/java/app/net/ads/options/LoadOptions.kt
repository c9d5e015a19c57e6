package app.net.ads.options

/** The render that the result picker page loads its ad with: the plain native banner render (nothing else describes one). */
typealias LoadOptions = app.ads.view2.NativeBannerView
