package app.app

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendDecodedAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendDecodedSuffix(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendFlagged(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun format(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun formatErrorMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun decodeInto(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
        }
    }
}
