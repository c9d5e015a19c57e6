package app.binding.logging.output.console

import android.util.Log

// Logcat logger with a fixed tag.
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
