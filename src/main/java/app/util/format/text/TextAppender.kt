// Appends a hidden label and a value to a log line.
package app.util.format.text

import com.x.t.NativeStrings

object TextAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value)
}
