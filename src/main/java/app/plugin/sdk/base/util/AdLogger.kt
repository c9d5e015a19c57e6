package app.plugin.sdk.base.util

import android.util.Log

/** Debug log helper of the plug-in sessions: writes to logcat. */
object AdLogger {
    @JvmStatic fun logDebug(tag: String?, message: String?) { Log.d(tag ?: "", message ?: "") }
}
