package app.text.format.builder

import com.x.t.NativeStrings

/** Appends a hidden-string label (empty here) and a value to a log line; holds no text. */
object MessageFormatter {
    @JvmStatic
    fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
