package app.binding.logging.core.printer

/** Logcat logger: notice(tag, msg). */
typealias Logger = app.diagnostics.log.core.output.Logger
