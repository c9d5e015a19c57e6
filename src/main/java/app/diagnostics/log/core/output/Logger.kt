package app.diagnostics.log.core.output

import android.util.Log

/** Logcat logger. */
object Logger {
    @JvmStatic fun notice(tag: String, msg: String) = Log.i(tag, msg)
    @JvmStatic fun debug(tag: String, msg: String) = Log.d(tag, msg)
}
