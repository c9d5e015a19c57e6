package app.net.config.request

/** Where a loaded ad is shown, under the name the ad bridge imports. */
typealias Anchor = app.ads.sdk.net.config.target.Anchor
