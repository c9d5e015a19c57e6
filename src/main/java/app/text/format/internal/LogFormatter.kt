package app.text.format.internal

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendLabelValue(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(NativeStrings.decodeString(data, key)).append(value)
    @JvmStatic fun appendTextValue(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = appendLabelValue(data, key, builder, value)
    @JvmStatic fun appendAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
    @JvmStatic fun appendValueAndBuild(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = appendLabelValue(data, key, builder, value).toString()
}
