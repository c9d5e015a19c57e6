package app.crypto

import app.feature.base.common.Settings2

/**
 * Logging helper that forwards to the platform logger while the settings flag allows it.
 */
object Logger {

    /**
     * Log through wtfWithCause.
     */
    fun verbose(tag: String, message: String, error: Throwable? = null) {
        if (Settings2.instance.debugEnabled) {
            app.platform.binding.logging.output.Logger.wtfWithCause(tag, message, error)
        }
    }

    /**
     * Log through warn.
     */
    fun warn(tag: String, message: String, error: Throwable? = null) {
        if (Settings2.instance.debugEnabled) {
            app.platform.binding.logging.output.Logger.warn(tag, message, error)
        }
    }

    /**
     * Log through errorCause.
     */
    fun info(tag: String, message: String, error: Throwable? = null) {
        if (Settings2.instance.debugEnabled) {
            app.platform.binding.logging.output.Logger.errorCause(tag, message, error)
        }
    }

    /**
     * Log through errorWithCause.
     */
    fun error(tag: String, message: String, error: Throwable? = null) {
        if (Settings2.instance.debugEnabled) {
            app.platform.binding.logging.output.Logger.errorWithCause(tag, message, error)
        }
    }

    /**
     * Log through debugWithCause.
     */
    fun debug(tag: String, message: String, error: Throwable? = null) {
        if (Settings2.instance.debugEnabled) {
            app.platform.binding.logging.output.Logger.debugWithCause(tag, message, error)
        }
    }
}
