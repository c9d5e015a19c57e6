// Builder helpers of the time-sync code: append a hidden string (decoded by the stand-in) and a value.
package app.text.concat.impl

import com.x.t.NativeStrings

object StringConcat {
    @JvmStatic
    fun appendLabel(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): StringBuilder =
        builder.append(NativeStrings.decode(bytes, key)).append(text)

    @JvmStatic
    fun labeled(bytes: ByteArray, key: Int, builder: StringBuilder, text: String): String =
        appendLabel(bytes, key, builder, text).toString()

    @JvmStatic
    fun prefixed(bytes: ByteArray, key: Int, builder: StringBuilder, text: String?): String =
        labeled(bytes, key, builder, text.toString())

    @JvmStatic
    fun suffixed(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decode(bytes, key)).toString()
}
