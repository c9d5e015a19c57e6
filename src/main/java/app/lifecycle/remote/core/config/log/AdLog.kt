package app.lifecycle.remote.core.config.log

/** The ad cache's log: writes to the Android log (app.lifecycle.remote.core.logging.log). */
object AdLog
