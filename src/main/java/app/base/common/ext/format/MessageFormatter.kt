package app.base.common.ext.format

import com.x.t.NativeStrings

// Finishes toString() texts; fixed parts are hidden strings (com.x.t).
object MessageFormatter {
    @JvmStatic
    fun appendAndToString(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun appendDecodedAndToString(data: ByteArray, key: Int, sb: StringBuilder): String =
        sb.append(NativeStrings.decodeString(data, key)).toString()
}
