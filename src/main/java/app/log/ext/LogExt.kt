package app.log.ext

import app.log.AppLogger

/** Logs a line through the logger. */
fun AppLogger.log(tag: String, msg: String) = info(tag, msg, null)
