package app.device

import android.util.Log

/** Tagged warning and verbose lines. */
object AppLogger {
    @JvmStatic fun logWarning(tag: String, msg: String) { Log.w(tag, msg) }
    @JvmStatic fun logVerbose(tag: String, msg: String) { Log.v(tag, msg) }
}
