package app.ui.log

/** The log context (the current thread's name as the line's prefix) under the name the ad popup imports. */
typealias LogContext = app.base.core.log.context.info.LogContext
