package app.cache

import app.binding.logging.core.android.log.Logger

// Ad debug log lines to logcat; ad events go on to the Transmitter.
object AdLogger {
    @JvmStatic
    fun d(tag: String, message: String) = Logger.debug(tag, message)

    @JvmStatic
    fun i(tag: String, message: String) = Logger.notice(tag, message)

    @JvmStatic
    fun w(tag: String, message: String) = Logger.w(tag, message)

    @JvmStatic
    fun sendEvent(name: String) = Transmitter.sendEvent(name)

    @JvmStatic
    fun send2(name: String) = Transmitter.send2(name)

    @JvmStatic
    fun sendMap(name: String, params: Map<out String?, String?>) = Transmitter.sendMap(name, params)
}
