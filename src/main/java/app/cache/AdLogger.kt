package app.cache

import android.util.Log

// Ad debug log lines to logcat; ad events go on to the Transmitter.
object AdLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun sendEvent(name: String) = Transmitter.sendEvent(name)

    @JvmStatic
    fun send2(name: String) = Transmitter.send2(name)

    @JvmStatic
    fun sendMap(name: String, params: Map<out String?, String?>) = Transmitter.sendMap(name, params)
}
