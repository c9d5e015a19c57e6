package app.util.log.format

import androidx.collection.ArrayMap
import app.cache.Transmitter
import app.events.EventHelpers
import com.x.t.NativeStrings

/** Event and message builders keyed by hidden strings (empty here); hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun build(data: ByteArray, key: Int, value: String): ArrayMap<String, String> =
        ArrayMap<String, String>().apply { put(NativeStrings.decodeString(data, key), value) }
    @JvmStatic fun buildMap(data: ByteArray, key: Int, value: String): ArrayMap<String, String> = build(data, key, value)
    @JvmStatic fun send(data: ByteArray, key: Int, transmitter: Transmitter, params: Map<String, String>) =
        EventHelpers.sendEvent(data, key, transmitter, params)
    @JvmStatic fun dispatchToTransmitter(data: ByteArray, key: Int, transmitter: Transmitter, params: Map<String, String>) =
        send(data, key, transmitter, params)
    /** A binder mapper's invalid-tag message: the hidden label, then the tag. */
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(tag).toString()
    @JvmStatic fun appendMessage(data: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        buildMessage(data, key, builder, tag)
}
