package app.diagnostics.log.core.internal.impl

import android.util.Log

/** Debug switch and error log of the native-library loader (com.app.ui3.NativeLoader). */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }
}
