package app.strings.builder.codec.impl

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object StringBuilderCodec {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(NativeStrings.decodeString(data, key)).append(value)

    @JvmStatic fun finishDecoded(data: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(NativeStrings.decodeString(data, key)).toString()
}
