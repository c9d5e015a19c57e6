// Debug log of a tag and a message (SignatureVerifier's certificate lines).
package app.device

object AdError2 {
    fun track(tag: String, msg: String) = AppLogger.logWarning(tag, msg)
}
