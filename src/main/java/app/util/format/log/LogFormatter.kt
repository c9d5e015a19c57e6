package app.util.format.log

import com.x.t.NativeStrings

/** Appends a hidden-string label (empty here) and a tab index to a log line; holds no text. */
object LogFormatter {
    @JvmStatic
    fun appendStateIndex(data: ByteArray, key: Int, builder: StringBuilder, index: Int): String =
        builder.append(NativeStrings.decode(data, key)).append(index).toString()

    @JvmStatic
    fun appendChangeIndex(data: ByteArray, key: Int, builder: StringBuilder, index: Int): String =
        builder.append(NativeStrings.decode(data, key)).append(index).toString()
}
