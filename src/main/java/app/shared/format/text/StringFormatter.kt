package app.shared.format.text

import com.x.t.NativeStrings

// Hidden-string builder helpers; the text comes from com.x.t.
object StringFormatter {
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): StringBuilder =
        sb.append(NativeStrings.decodeString(data, key)).append(value)

    @JvmStatic
    fun appendDecodedAndBuild(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): String =
        appendDecoded(data, key, sb, value).toString()
}
