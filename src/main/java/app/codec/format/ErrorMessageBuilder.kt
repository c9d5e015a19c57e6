package app.codec.format

import androidx.collection.ArrayMap
import app.cache.Transmitter
import com.x.t.NativeStrings

/** Event helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(data, key)).append(value)

    @JvmStatic fun buildDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(data, key, builder, value).toString()

    /** A parameter map holding [value] under the decoded name. */
    @JvmStatic fun newParamsMap(data: ByteArray, key: Int, value: String?): ArrayMap<String?, String?> =
        ArrayMap<String?, String?>().apply { put(NativeStrings.decodeString(data, key), value) }

    /** Sends [params] as the event of the decoded name. */
    @JvmStatic fun dispatchDecoded(data: ByteArray, key: Int, transmitter: Transmitter, params: Map<out String?, String?>) =
        transmitter.dispatchMap(NativeStrings.decodeString(data, key), params)
}
