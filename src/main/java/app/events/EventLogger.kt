package app.events

import app.binding.logging.Logger
import app.cache.AdLogger
import app.codec.Base64Decoder

// ─────────────────────────────────────────────────────────────────────────────
// Event logging proxy – events are forwarded to AdLogger
// ─────────────────────────────────────────────────────────────────────────────

object EventLogger {

    // Kotlin callers reach the object as EventLogger.instance (the exit page).
    val instance: EventLogger get() = this

    val core: Logger by lazy { Logger.logger(Base64Decoder.decode(byteArrayOf(), 47)) }

    fun logEvent(eventName: String, params: Map<String, String>) {
        AdLogger.sendMap(eventName, params)
    }

    fun discardEvent(eventName: String) {
        AdLogger.send2(eventName)
    }
}
