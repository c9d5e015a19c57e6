// Services registered by name, looked up by the refresh trackers.
package app.services

import java.util.concurrent.ConcurrentHashMap

class ServiceRegistry private constructor() {
    private val services = ConcurrentHashMap<String, Any>()

    fun register(name: String, service: Any) {
        services[name] = service
    }

    fun get(name: String): Any? = services[name]

    companion object {
        @JvmStatic
        val instance = ServiceRegistry()
    }
}
