package app.common.format.concat

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object ConcatHelper {
    @JvmStatic fun concatText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun joinText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(NativeStrings.decodeString(data, key)).append(value)
    @JvmStatic fun appendInt(data: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(NativeStrings.decodeString(data, key)).append(value)
    @JvmStatic fun joinInt(data: ByteArray, key: Int, builder: StringBuilder, value: Int): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
