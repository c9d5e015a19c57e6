package app.main.log.core

import android.util.Log

/** The install panel's logger: getLogger().log writes a debug line to the Android log. */
object AppLog {
    private val logger = Logger()

    fun getLogger(): Logger = logger

    class Logger {
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
