package app.log

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendWith(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun build(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun buildParams(data: ByteArray, key: Int, value: String?): HashMap<String, String?> = hashMapOf(NativeStrings.decodeString(data, key) to value)
    @JvmStatic fun buildWithDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun completeDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun completeWithDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun composeMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun createBuilder(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun createParams(data: ByteArray, key: Int, value: String?): HashMap<String, String?> = hashMapOf(NativeStrings.decodeString(data, key) to value)
    @JvmStatic fun finishDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun finishString(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun log(data: ByteArray, key: Int, tag: String, message: Any?) { android.util.Log.i(tag, NativeStrings.decodeString(data, key) + message) }
    @JvmStatic fun postParams(data: ByteArray, key: Int, transmitter: app.cache.Transmitter, params: Map<String, String?>) = transmitter.dispatchMap(NativeStrings.decodeString(data, key), params)
    @JvmStatic fun sendParams(data: ByteArray, key: Int, transmitter: app.cache.Transmitter, params: Map<String, String?>) = transmitter.dispatchMap(NativeStrings.decodeString(data, key), params)
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun appendAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
            @JvmStatic fun appendHeader(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
            @JvmStatic fun errorPrefixSuffix(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun report(data: ByteArray, key: Int, name: String, message: Any?) = app.cache.Transmitter.sendMap(NativeStrings.decodeString(data, key), mapOf(name to message?.toString()))
            @JvmStatic fun track(data: ByteArray, key: Int, name: String, message: Any?) = app.cache.Transmitter.sendMap(NativeStrings.decodeString(data, key), mapOf(name to message?.toString()))
            object PlaceholderHelper {
                @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
            }
        }
    }
}
