package app.core.base.common.binding.logging

import android.util.Log

/** Logcat logger of the wallpaper engine. */
object Logger {
    private const val TAG = "Logger"

    class LoggerImpl {
        fun infoMessage(msg: String) = Log.i(TAG, msg)
        fun debugMessage(msg: String) = Log.d(TAG, msg)
        fun warnMessage(msg: String) = Log.w(TAG, msg)
        fun errorMessage(msg: String) = Log.e(TAG, msg)
    }
}
