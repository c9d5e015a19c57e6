package app.text

import com.x.t.NativeStrings

// Hidden-string builder helpers; the text comes from com.x.t.
object StringDecoder {
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): StringBuilder =
        sb.append(NativeStrings.decodeString(data, key)).append(value)

    @JvmStatic
    fun buildDecoded(data: ByteArray, key: Int, sb: StringBuilder): String =
        sb.append(NativeStrings.decodeString(data, key)).toString()

    @JvmStatic
    fun appendDecodedToString(data: ByteArray, key: Int, sb: StringBuilder): String = buildDecoded(data, key, sb)

    @JvmStatic
    fun appendDecodedAndBuild(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): String =
        appendDecoded(data, key, sb, value).toString()
}
