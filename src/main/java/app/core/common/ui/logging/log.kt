package app.core.common.ui.logging

import app.log.AppLogger

/** Logs [msg] for [event] under this tag. */
fun String.log(event: String, msg: String) = AppLogger.debug(this, event, msg)
