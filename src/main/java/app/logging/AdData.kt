// What the logging facade (Logger) and its implementation (DefaultLogger) log.
package app.logging

interface AdData {
    fun verbose(message: Int)

    fun info(message: Int)

    fun warn(message: Int)

    fun send(message: String)

    fun logEvent(message: String, data: Map<String, String>)
}
