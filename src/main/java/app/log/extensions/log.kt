package app.log.extensions

import app.log.AppLogger

/** Logs through the app logger's default instance. */
fun AppLogger.Companion.log(tag: String, msg: String, tr: Throwable?) = AppLogger.DEFAULT.info(tag, msg, tr)
