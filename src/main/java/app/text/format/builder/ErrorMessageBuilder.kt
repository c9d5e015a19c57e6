// Builds the share config's texts and links from hidden strings (com.x.t); holds no text of its own.
package app.text.format.builder

import com.x.t.NativeStrings

object ErrorMessageBuilder {
    @JvmStatic
    fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)

    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(data, key)).toString()

    @JvmStatic
    fun appendSegment(data: ByteArray, key: Int, builder: StringBuilder): String = appendDecoded(data, key, builder)

    @JvmStatic
    fun appendInt(text: String, value: Int): String = text + value

    @JvmStatic
    fun concatDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
