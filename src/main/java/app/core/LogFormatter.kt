package app.core

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object LogFormatter {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    object MessageFormatter {
        object ErrorMessageBuilder {
            @JvmStatic fun combineKey(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()
        }
    }
}
