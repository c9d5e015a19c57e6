package app.lib.log.core.output.android

/** Logcat logger: notice(tag, msg). */
typealias Logger = app.diagnostics.log.core.output.Logger
