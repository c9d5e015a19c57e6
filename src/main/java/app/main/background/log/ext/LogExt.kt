package app.main.background.log.ext

import app.log.AppLogger

/** Logs an info line through the logger. */
fun AppLogger.info(tag: String, msg: String) = info(tag, msg, null)
