package app.format

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun appendDecodedAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
            @JvmStatic fun appendDecodedInt(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun appendDecodedIntAndBuild(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun appendDecodedString(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun appendDecodedStringAndBuild(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun appendDecodedText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun appendDecodedTextAndBuild(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun build(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
            @JvmStatic fun logExitMessage(data: ByteArray, key: Int, tag: String, message: Any?) { android.util.Log.i(tag, NativeStrings.decodeString(data, key) + message) }
            @JvmStatic fun logMessage(data: ByteArray, key: Int, tag: String, message: Any?) { android.util.Log.i(tag, NativeStrings.decodeString(data, key) + message) }
            @JvmStatic fun start(text: Any?): StringBuilder = StringBuilder().append(text)
        }
    }
}
