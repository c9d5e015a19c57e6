// A log line under a logger's tag: the event name, then the message.
package app.core.common.logging.writer

import app.log.AppLogger

fun String.log(event: String, msg: String) = AppLogger.debug(this, event, msg)
