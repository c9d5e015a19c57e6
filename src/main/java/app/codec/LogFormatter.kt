package app.codec

import com.x.t.NativeStrings

// Log and error text builders; their fixed parts are hidden strings (com.x.t).
object LogFormatter {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendKey(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(NativeStrings.decodeString(data, key)).append(value)
    @JvmStatic fun appendKeyCompact(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value).append(NativeStrings.decodeString(data, key))
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun appendTagMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun formatTagMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun build(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
        }
    }
}
