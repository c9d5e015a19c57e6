package app.binding.core.common.util.logging

/** Logcat logger: notice(tag, msg). */
typealias Logger = app.diagnostics.log.core.output.Logger
