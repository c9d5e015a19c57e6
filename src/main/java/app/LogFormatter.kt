package app

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun appendDecodedInt(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendDecodedNumber(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendLoadErrorPrefix(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendPlayErrorPrefix(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendRequest(request: Any?, builder: StringBuilder): String = builder.append(request).toString()
    @JvmStatic fun appendWithKey(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun builderOf(text: Any?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun joinDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun log(data: ByteArray, key: Int, tag: String, message: Any?) { android.util.Log.i(tag, NativeStrings.decodeString(data, key) + message) }
            @JvmStatic fun appendPrefix(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun appendValue(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun buildErrorText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun buildInfo(info: Any?, builder: StringBuilder): String = builder.append(info).toString()
            @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
            @JvmStatic fun buildMessageFor(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
            @JvmStatic fun errorWithCause(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun isSupportedFile(path: String): Boolean = java.io.File(path).exists()
        }
    }
}
