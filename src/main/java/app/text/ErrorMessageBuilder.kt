// Log-line helpers of the HTTP timing logger: a hidden label followed by a value.
package app.text

import com.x.t.NativeStrings

object ErrorMessageBuilder {
    @JvmStatic
    fun appendSuccessStatus(bytes: ByteArray, key: Int, builder: StringBuilder, code: Int): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(code)

    @JvmStatic
    fun appendFailureStatus(bytes: ByteArray, key: Int, builder: StringBuilder, code: Int): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(code)

    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()
}
