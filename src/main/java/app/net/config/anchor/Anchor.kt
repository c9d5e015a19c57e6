package app.net.config.anchor

/** Where a loaded ad is shown, under the name the ad list rows import. */
typealias Anchor = app.ui.loading.net.config.api.Anchor
