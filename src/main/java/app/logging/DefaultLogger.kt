/*
 * Turns each AdData call into one AppLogger.log call. The tag comes from a decode routine, and the
 * message is built by a decode-and-combine helper on a fresh StringBuilder. Integer and string
 * inputs go through different helpers. logEvent adds the map's own string form after the decoded
 * text.
 */
package app.logging

import app.codec.decodeString
import app.log.AppLogger
import app.log.ext.log
import app.text.appendDecodedString
import app.text.concatDecodedInt
import app.text.concatDecodedString
import app.text.joinDecodedInt
import com.x.t.NativeStrings

/**
 * Default implementation of [AdData] that writes each call to [AppLogger].
 */
class DefaultLogger : AdData {

    companion object {
        @JvmField
        val TAG = NativeStrings.decode(byteArrayOf(), 243)
    }

    override fun verbose(message: Int) {
        // A new StringBuilder is made on every call, so no text carries over between calls.
        AppLogger.log(NativeStrings.decode(byteArrayOf(), 236), concatDecodedInt(byteArrayOf(), 88, StringBuilder(), message))
    }

    override fun info(message: Int) {
        AppLogger.log(decodeString(byteArrayOf(), 65), joinDecodedInt(byteArrayOf(), 215, StringBuilder(), message))
    }

    override fun warn(message: Int) {
        AppLogger.log(decodeString(byteArrayOf(), 28), joinDecodedInt(byteArrayOf(), 198, StringBuilder(), message))
    }

    override fun send(message: String) {
        AppLogger.log(NativeStrings.decode(byteArrayOf(), 29), concatDecodedString(byteArrayOf(), 67, StringBuilder(), message))
    }

    override fun logEvent(message: String, data: Map<String, String>) {
        val tag = decodeString(byteArrayOf(), 49)
        val builder = StringBuilder()
        appendDecodedString(byteArrayOf(), 147, builder, message)
        // append(Any) uses the map's toString form, so an empty map still comes after the second
        // decoded piece.
        AppLogger.log(tag, builder.append(decodeString(byteArrayOf(), 186)).append(data).toString())
    }
}
