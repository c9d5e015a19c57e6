// Builds the id manager's log texts from hidden strings (com.x.t); holds no text of its own.
package base.base.text.common

import com.x.t.NativeStrings

object TextHelper {
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(bytes, key)).toString()

    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(bytes, key, builder)

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value).toString()

    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        formatMessage(bytes, key, builder, value)
}
