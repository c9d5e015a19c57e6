package app.lifecycle.logging.core.ext

import app.log.AppLogger

/** Logs an error through the app logger's default instance. */
fun AppLogger.Companion.error(tag: String, msg: String, tr: Throwable?) = AppLogger.DEFAULT.error(tag, msg, tr)
