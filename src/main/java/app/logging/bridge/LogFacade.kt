package app.logging.bridge

import android.util.Log

/** Tagged log lines for the tool grid, the home tabs and the auto-size text view. */
object LogFacade {
    fun logWarning(tag: String, message: String) { Log.w(tag, message) }

    fun w(tag: String, message: String) { Log.w(tag, message) }

    fun i(tag: String, message: String) { Log.i(tag, message) }
}
