package app.util

import android.util.Log

/** Tagged warning and error lines. */
object AppLogger {
    @JvmField
    val instance: AppLogger = this

    @JvmStatic fun getInstance(): AppLogger = this
    @JvmStatic fun logWarning(tag: String, msg: String) { Log.w(tag, msg) }
    @JvmStatic fun logError(tag: String, msg: String) { Log.e(tag, msg) }
}
