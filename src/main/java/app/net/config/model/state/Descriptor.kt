package app.net.config.model.state

/** Names an ad placement; the session types' descriptor under this package's name. */
typealias Descriptor = app.net.config.card.ServiceSessionHolder.Descriptor
