package app.net.config.model.state

/** Finds a placement's descriptor in the loaded config; the session types' filter under this package's name. */
typealias DescriptorFilter = app.net.config.card.ServiceSessionHolder.DescriptorFilter
