package app.ads.config2

/** The event payloads that the config repository reports: one message, or a failure's class and message. */
object ErrorInfoMapper {
    fun singleMessage(message: String): Map<String, String> = mapOf("message" to message)

    fun fromThrowable(e: Throwable): Map<String, String> =
        mapOf("error" to e.javaClass.simpleName, "message" to e.message.orEmpty())
}
