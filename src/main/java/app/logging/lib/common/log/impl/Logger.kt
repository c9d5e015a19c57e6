package app.logging.lib.common.log.impl

import android.util.Log

/** Tagged log lines of the component registry. */
object Logger {
    @JvmStatic fun notice(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun debug(tag: String, msg: String) { Log.d(tag, msg) }
}
