package app.core.common.util.logging.output

import android.util.Log

/** The loaders' debug log: Android's log, written only where the tag is loggable at the level asked. */
object Logger {
    @JvmStatic fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

    @JvmStatic fun logMessage(tag: String, message: String) = Log.d(tag, message)

    @JvmStatic fun logFailure(tag: String, message: String, error: Throwable) = Log.d(tag, message, error)
}
