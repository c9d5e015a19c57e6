package app.codec.format

import com.x.t.NativeStrings

/** String-building helper around the hidden-string decoder (which gives the empty string here); holds no text. */
object LogFormatter {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
