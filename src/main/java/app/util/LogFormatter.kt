package app.util

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
            @JvmStatic fun builderOf(text: Any?): StringBuilder = StringBuilder().append(text)
            @JvmStatic fun finishWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
            @JvmStatic fun decodeInto(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
        }
    }
}
