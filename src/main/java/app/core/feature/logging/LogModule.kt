package app.core.feature.logging

import app.log.AppLogger

/** The loggers the feature code logs through. */
object LogModule {
    val DEFAULT: AppLogger get() = AppLogger.DEFAULT
}
