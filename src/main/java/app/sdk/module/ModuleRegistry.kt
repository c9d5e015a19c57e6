package app.sdk.module

import java.util.concurrent.ConcurrentHashMap

/** SDK modules registered by name. */
object ModuleRegistry {
    private val modules = ConcurrentHashMap<String, Any>()

    fun register(name: String, module: Any) {
        modules[name] = module
    }

    fun getModule(name: String): Any? = modules[name]
}
