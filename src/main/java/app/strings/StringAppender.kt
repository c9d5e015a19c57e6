// Appends a hidden label and a value to a log line.
package app.strings

import com.x.t.NativeStrings

object StringAppender {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(bytes, key)).append(value)
}
