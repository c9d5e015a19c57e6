package app.log.core.level

import android.util.Log

/** Log levels that write to logcat at their priority. */
enum class LogLevel(private val priority: Int) {
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR);

    fun log(tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
