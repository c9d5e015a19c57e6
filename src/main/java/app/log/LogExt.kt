// Short logging calls on the app logger: log, warn, and debug through a given logger.
package app.log

fun AppLogger.log(tag: String, msg: String) = info(tag, msg)

fun AppLogger.Companion.warn(tag: String, msg: String) = DEFAULT.warn(tag, msg)

fun AppLogger.Companion.debug(logger: AppLogger, tag: String, msg: String) = logger.debug(tag, msg)
