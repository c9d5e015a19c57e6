package ad.common.text.build.impl

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object StrBuilders {
    @JvmStatic fun appendAndGet(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendWith(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun concatToString(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun finishToString(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun joinToString(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun newBuilder(text: Any?): StringBuilder = StringBuilder().append(text)
}
