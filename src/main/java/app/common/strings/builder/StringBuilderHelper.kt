// Log-line helpers of the headline adapter.
package app.common.strings.builder

import com.x.t.NativeStrings

object StringBuilderHelper {
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value)
}
