package support.runtime.text.builder.impl

import com.x.t.NativeStrings

// Builders that join text with hidden-string parts (com.x.t).
object StringBuilders {
    @JvmStatic
    fun builderOf(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun buildWithValue(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): String =
        sb.append(NativeStrings.decode(data, key)).append(value).toString()

    @JvmStatic
    fun buildWithDecodedSuffix(data: ByteArray, key: Int, sb: StringBuilder): String =
        sb.append(NativeStrings.decode(data, key)).toString()

    @JvmStatic
    fun buildWithDecodedEnd(data: ByteArray, key: Int, sb: StringBuilder): String = buildWithDecodedSuffix(data, key, sb)
}
