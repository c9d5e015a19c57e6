package app.core.framework.android.diagnostics.log

import android.util.Log

/** Logcat logger of the locale loader. */
object Logger {
    @JvmStatic fun info(msg: String) = Log.i("Logger", msg)
}
