package app.binding.logging.core.android.log

import android.util.Log

// Logcat logger.
object Logger {
    @JvmStatic
    fun debugTagged(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun notice(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
