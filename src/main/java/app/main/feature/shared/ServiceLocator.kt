package app.main.feature.shared

// Named registry of shared services.
class ServiceLocator {
    companion object {
        private val services = HashMap<String, Any>()

        fun register(name: String, service: Any) {
            services[name] = service
        }

        fun getInstance(name: String): Any? = services[name]
    }
}
