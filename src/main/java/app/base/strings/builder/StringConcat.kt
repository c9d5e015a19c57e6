// String helpers of the XML ad config.
package app.base.strings.builder

import com.x.t.NativeStrings

object StringConcat {
    @JvmStatic
    fun appendIntToString(builder: StringBuilder, value: Int, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, text: String): String =
        text + NativeStrings.decodeString(bytes, key)

    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun concat(a: String, b: String): String = a + b
}
