package app.cache

import android.util.Log

/** Sends the app's analytics events: each event, with its parameters, goes to the log. */
object Transmitter {
    private const val TAG = "Transmitter"

    @JvmField
    val instance: Transmitter = this

    @JvmStatic
    fun sendEvent(name: String) = dispatchMap(name, emptyMap<String, String>())

    @JvmStatic
    fun send2(name: String) = dispatchMap(name, emptyMap<String, String>())

    @JvmStatic
    fun logEvent(name: String) = dispatchMap(name, emptyMap<String, String>())

    @JvmStatic
    fun sendMap(name: String, params: Map<out String?, String?>) = dispatchMap(name, params)

    @JvmStatic
    fun dispatchMap(name: String, params: Map<out String?, String?>) {
        Log.i(TAG, "$name $params")
    }
}
