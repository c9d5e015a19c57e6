package app.common.lib.core.diagnostics.logging

import android.util.Log

/** Untagged log lines of the loading page. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic fun log(msg: String) { Log.d(TAG, msg) }
    @JvmStatic fun warn(msg: String) { Log.w(TAG, msg) }
}
