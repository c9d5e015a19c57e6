// A log line through an app logger, under the name the Baidu content manager imports.
package app.core.base.common.logging

import app.log.AppLogger

fun AppLogger.log(tag: String, msg: String) = info(tag, msg)
