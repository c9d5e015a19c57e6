package app.util

/** The process helpers' name for the tagged warning log. */
typealias LogUtils = AppLogger
