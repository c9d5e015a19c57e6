// Services registered by name, looked up by the network monitor.
package app.app

import java.util.concurrent.ConcurrentHashMap

object ServiceRegistry {
    private val services = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(name: String, service: Any) {
        services[name] = service
    }

    @JvmStatic
    fun getService(name: String): Any? = services[name]
}
