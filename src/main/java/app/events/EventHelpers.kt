package app.events

import app.cache.Transmitter
import com.x.t.NativeStrings

/** Builds event parameter maps keyed by hidden strings and sends them through the Transmitter; holds no text. */
object EventHelpers {
    @JvmStatic fun newEventParams(data: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(NativeStrings.decodeString(data, key) to value)

    @JvmStatic fun newParamMap(data: ByteArray, key: Int, value: String): HashMap<String, String> = newEventParams(data, key, value)

    @JvmStatic fun sendEvent(data: ByteArray, key: Int, transmitter: Transmitter, params: Map<String, String>) =
        transmitter.sendMap(NativeStrings.decodeString(data, key), params)

    @JvmStatic fun postEvent(data: ByteArray, key: Int, transmitter: Transmitter, params: Map<String, String>) = sendEvent(data, key, transmitter, params)
}
