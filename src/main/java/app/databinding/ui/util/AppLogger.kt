package app.databinding.ui.util

import android.util.Log

/** The tab host's logger: writes to logcat. */
class AppLogger private constructor() {
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        @JvmStatic
        val instance by lazy { AppLogger() }
    }
}
