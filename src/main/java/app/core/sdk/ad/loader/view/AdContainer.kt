package app.core.sdk.ad.loader.view

/** The anchor that puts a session's ad into a view group of the page. */
typealias AdContainer = app.ui.loading.net.config.anchor.ViewGroupAnchor
