package app.net.config.model.state

/** One ad-showing session of a page; the session type the request config's handlers take, under this package's name. */
typealias UiSession = app.net.config.card.ServiceSessionHolder.UiSession
