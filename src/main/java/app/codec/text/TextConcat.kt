// Log-line helpers of the content-feed loader: a hidden label followed by a value.
package app.codec.text

import com.x.t.NativeStrings

object TextConcat {
    @JvmStatic
    fun buildWithCode(bytes: ByteArray, key: Int, builder: StringBuilder, code: Any?): String =
        appendCode(bytes, key, builder, code).toString()

    @JvmStatic
    fun buildWithStatus(bytes: ByteArray, key: Int, builder: StringBuilder, status: Any?): String =
        appendCode(bytes, key, builder, status).toString()

    @JvmStatic
    fun appendCode(bytes: ByteArray, key: Int, builder: StringBuilder, code: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(code)
}
