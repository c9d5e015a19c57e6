package app.binding.common.core.logging.log

import android.util.Log

/** Logcat logger of the download web page. */
object Logger {
    private const val TAG = "Logger"
    @JvmStatic fun d(msg: String) = Log.d(TAG, msg)
    @JvmStatic fun dump(msg: String) = Log.v(TAG, msg)
}
