// Log-line helpers of the ad config screens: a hidden label followed by a value.
package app.codec

import com.x.t.NativeStrings

object ErrorMessageBuilder {
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value)

    @JvmStatic
    fun appendIntValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        appendInt(bytes, key, builder, value)

    @JvmStatic
    fun buildWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        appendInt(bytes, key, builder, value).toString()

    @JvmStatic
    fun buildWithIntValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        appendInt(bytes, key, builder, value).toString()

    @JvmStatic
    fun buildWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value).toString()
}
