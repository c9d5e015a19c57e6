package app.log.scope

import android.util.Log

/** Loggers named by scope; each writes to logcat under its scope's tag. */
object ScopedLoggers {
    class Delegate(private val scope: String) {
        fun d(tag: String, message: String, error: Throwable?) {
            Log.d(scope + tag, message, error)
        }
    }

    class ScopedLogger(scope: String) {
        val delegate = Delegate(scope)
    }

    fun getScopedLogger(scope: String): ScopedLogger = ScopedLogger(scope)
}
