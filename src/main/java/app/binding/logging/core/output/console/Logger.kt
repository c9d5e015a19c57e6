package app.binding.logging.core.output.console

import android.util.Log

// Logcat logger.
object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
