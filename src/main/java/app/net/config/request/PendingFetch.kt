package app.net.config.request

/** What preparing an ad hands back (the session and its anchor), under the name the ad bridge imports. */
typealias PendingFetch = app.ads.sdk.net.config.target.ResourceHandle
