package ad.core.text.format

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object StringAppender {
    @JvmStatic fun appendInt(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendString(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
