package app.ads.sdk.net.config.target

/** Where a loaded ad is shown; the anchors (ActivityAnchor, ViewGroupAnchor) implement it under the api package's name. */
typealias Anchor = app.ui.loading.net.config.api.Anchor
