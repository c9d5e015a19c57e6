package app.codec

import com.x.t.NativeStrings

// Joins a hidden-string part (com.x.t) and a value.
object DecodedConcat {
    @JvmStatic
    fun build(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): String =
        sb.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
