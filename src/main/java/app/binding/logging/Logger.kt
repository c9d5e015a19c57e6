package app.binding.logging

import android.util.Log

/** Tagged logger over android.util.Log: static helpers plus per-tag instances. */
open class Logger(val tag: String) {

    class LoggerImpl(tag: String = defaultTag) : Logger(tag) {
        fun info(msg: String) { Log.i(tag, msg) }
        fun debug(msg: String) { Log.d(tag, msg) }
        fun notice(msg: String) { Log.i(tag, msg) }
        fun infoMessage(msg: String) { Log.i(tag, msg) }
        fun traceMessage(msg: String) { Log.d(tag, msg) }
        fun verboseMessage(msg: String) { Log.v(tag, msg) }
        fun wtfMessage(msg: String) { Log.wtf(tag, msg) }
        fun log(msg: String) { Log.d(tag, msg) }
    }

    companion object {
        private var defaultTag: String = "Logger"

        @JvmStatic fun logger(tag: String): LoggerImpl = LoggerImpl(tag)
        @JvmStatic fun defaultImpl(): LoggerImpl = LoggerImpl()
        @JvmStatic fun setTag(tag: String) { defaultTag = tag }
        @JvmStatic fun log(msg: String) { Log.d(defaultTag, msg) }
        @JvmStatic fun tag(msg: String) { Log.d(defaultTag, msg) }
        @JvmStatic fun log(tag: String, msg: String) { Log.d(tag, msg) }
        @JvmStatic fun debug(msg: String) { Log.d(defaultTag, msg) }
        @JvmStatic fun debug(tag: String, msg: String) { Log.d(tag, msg) }
        @JvmStatic fun debugTagged(tag: String, msg: String) { Log.d(tag, msg) }
        @JvmStatic fun notice(tag: String, msg: String) { Log.i(tag, msg) }
        @JvmStatic fun logNoticeTagged(tag: String, msg: String) { Log.i(tag, msg) }
        @JvmStatic fun logWarningTagged(tag: String, msg: String) { Log.w(tag, msg) }
        @JvmStatic fun logWithTag(tag: String, msg: String) { Log.i(tag, msg) }
        @JvmStatic fun info(msg: String) { Log.i(defaultTag, msg) }
        @JvmStatic fun infoMessage(msg: String) { Log.i(defaultTag, msg) }
        @JvmStatic fun logMessage(msg: String) { Log.i(defaultTag, msg) }
        @JvmStatic fun dump(msg: String) { Log.d(defaultTag, msg) }
        @JvmStatic fun getStackTrace(e: Throwable): String = Log.getStackTraceString(e)
        @JvmStatic fun wtf(msg: String) { Log.wtf(defaultTag, msg) }
        @JvmStatic fun errorException(msg: String) { Log.e(defaultTag, msg) }
        @JvmStatic fun logError(e: Throwable?, msg: String) { Log.e(defaultTag, msg, e) }
        @JvmStatic fun errorFormat(e: Throwable, msg: String) { Log.e(defaultTag, msg, e) }
        @JvmStatic fun warn(tag: String, msg: String, e: Throwable?) { Log.w(tag, msg, e) }
    }
}
