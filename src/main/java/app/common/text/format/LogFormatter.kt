package app.common.text.format

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendDecodedWith(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun newBuilder(first: Any?, second: Any?, third: Any?): StringBuilder = StringBuilder().append(first).append(',').append(second).append(',').append(third)
    @JvmStatic fun newBuilder(text: Any?): StringBuilder = StringBuilder().append(text)
}
