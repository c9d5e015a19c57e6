package app.net.config.model.state

/** The ad load state has one enum, ServiceSessionHolder.AdLoadState; this package names it too. */
typealias AdLoadState = app.net.config.card.ServiceSessionHolder.AdLoadState
