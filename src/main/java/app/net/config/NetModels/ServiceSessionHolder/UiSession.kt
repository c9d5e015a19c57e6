package app.net.config.NetModels.ServiceSessionHolder

/** The ad session (app.net.config.card.ServiceSessionHolder.UiSession) under the path the native ad lists import. */
typealias UiSession = app.net.config.card.ServiceSessionHolder.UiSession
