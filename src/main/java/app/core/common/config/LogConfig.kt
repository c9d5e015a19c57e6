package app.core.common.config

/** Whether the media loader logs. */
object LogConfig {
    var isEnabled = true
}
