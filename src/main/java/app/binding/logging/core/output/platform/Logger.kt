package app.binding.logging.core.output.platform

import android.util.Log

// Logcat logger.
object Logger {
    @JvmStatic
    fun debugTagged(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun notice(tag: String, message: String) {
        Log.i(tag, message)
    }
}
