package app.cache.config

/** The remote config answer: its status code and its config body. */
class ConfigResponse(private val status: Int?, private val config: Any?) {
    fun getStatus(): Int? = status

    fun getConfig(): Any? = config
}
