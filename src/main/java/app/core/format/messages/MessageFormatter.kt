package app.core.format.messages

import com.x.t.NativeStrings

/** Message helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object MessageFormatter {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()

    @JvmStatic fun concatDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
