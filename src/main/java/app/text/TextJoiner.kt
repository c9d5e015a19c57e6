package app.text

// Joins hidden-string parts with values into a builder.
object TextJoiner {
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): StringBuilder =
        StringDecoder.appendDecoded(data, key, sb, value)

    @JvmStatic
    fun join(sb: StringBuilder, prefix: String?, value: Any?): String = sb.append(prefix).append(value).toString()
}
