package app.lib.format.builder

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendInt(data: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(NativeStrings.decode(data, key)).append(value)
    @JvmStatic fun appendIntToString(data: ByteArray, key: Int, builder: StringBuilder, value: Int): String = appendInt(data, key, builder, value).toString()
}
