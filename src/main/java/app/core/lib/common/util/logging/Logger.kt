package app.core.lib.common.util.logging

import android.util.Log

/** Logcat logger with a tag. */
class Logger private constructor(private val tag: String) {
    fun closeButton(msg: String) = Log.i(tag, msg)

    companion object {
        @JvmStatic fun logger(tag: String) = Logger(tag)
    }
}
