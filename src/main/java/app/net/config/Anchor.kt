package app.net.config

/** Where a loaded ad is shown, under the name the ad sessions import. */
typealias Anchor = app.ui.loading.net.config.api.Anchor
