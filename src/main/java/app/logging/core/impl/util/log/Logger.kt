package app.logging.core.impl.util.log

import android.util.Log

/** Debug log of the fun tools. */
object Logger {
    @JvmStatic fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
