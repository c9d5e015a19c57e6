package app.text

import com.x.t.NativeStrings

// Joins hidden-string parts (decoded by com.x.t) with values into a builder.
object TextJoiner {
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): StringBuilder =
        sb.append(NativeStrings.decodeString(data, key)).append(value)

    @JvmStatic
    fun join(sb: StringBuilder, prefix: String?, value: Any?): String = sb.append(prefix).append(value).toString()
}
