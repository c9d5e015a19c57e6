// Log-line helpers of the ad manager: a hidden label followed by a value.
package app.text.concat.impl

import com.x.t.NativeStrings

object ConcatHelper {
    @JvmStatic
    fun decodeAndJoin(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, key, builder, value).toString()

    @JvmStatic
    fun decodeAndConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        appendDecoded(bytes, key, builder, value).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value)
}
