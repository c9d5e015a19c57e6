package app.constants

/** Event log of the clean items: the same object as app.cache.AdLogger (send2 goes on to the Transmitter). */
typealias AdLogger = app.cache.AdLogger
