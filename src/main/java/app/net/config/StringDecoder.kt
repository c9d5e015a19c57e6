package app.net.config

/** The ad view's lifecycle contract under the name the debug adapter (app.debug.manager.AdData) gives it. */
typealias StringDecoder = app.log.core.ViewController
