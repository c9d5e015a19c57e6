package app.text

import com.x.t.NativeStrings

/** Appends a hidden string (the empty string here) and a value to a builder; holds no text. */
object DecodingAppender {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
