// The AutoSize tracker's debug log line, through the app logger.
package app.common.autosize.util.log

import app.log.AppLogger

fun AppLogger.Companion.debug(tag: String, msg: String) = DEFAULT.debug(tag, msg)
