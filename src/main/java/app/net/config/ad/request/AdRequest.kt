package app.net.config.ad.request

/** An ad slot's load request (its key, owner and listener) under the name the ad list rows import. */
typealias AdRequest = app.net.config.model.state.UiSession
