package app.analytics.session

import android.util.Log

/** Tagged log lines of the analytics session code. */
object Logger {
    @JvmStatic fun info(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun log(tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic @JvmOverloads fun error(tag: String, msg: String, e: Throwable? = null) { Log.e(tag, msg, e) }
}
