// Short logging call on the app logger, under the name the time-sync code imports.
package app.sdk.core.util.logging

import app.log.AppLogger

fun AppLogger.log(tag: String, msg: String, tr: Throwable?) = info(tag, msg, tr)
