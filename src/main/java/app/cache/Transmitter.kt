package app.cache

import app.analytics.AnalyticsManager

/** Sends the app's analytics events: each event, with its parameters, goes to the app's event store (AnalyticsManager). */
object Transmitter {
    @JvmField
    val instance: Transmitter = this

    @JvmStatic
    fun sendEvent(name: String) = dispatchMap(name, emptyMap<String, String>())

    @JvmStatic
    fun send2(name: String) = dispatchMap(name, emptyMap<String, String>())

    @JvmStatic
    fun logEvent(name: String) = dispatchMap(name, emptyMap<String, String>())

    @JvmStatic
    fun sendMap(message: String, payload: Map<out String?, String?>) = dispatchMap(message, payload)

    @JvmStatic
    fun dispatchMap(name: String, params: Map<out String?, String?>) {
        val copy = HashMap<String, String>()
        params.forEach { (k, v) -> if (k != null) copy[k] = v.orEmpty() }
        AnalyticsManager.getInstance().saveEvent(name, copy)
    }
}
