package app.cache.async

/** The session timer (app.session.SessionTimer, whose start the stats manager sets) under the name these callers import. */
typealias SessionTimer = app.session.SessionTimer
