package app.main.common.data.logging

import app.log.AppLogger

/** Info and error lines through the app logger. */
fun AppLogger.log(tag: String, msg: String) = info(tag, msg)

fun AppLogger.logError(tag: String, msg: String) = error(tag, msg)
