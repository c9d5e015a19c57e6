package app.support.text.format

import com.x.t.NativeStrings

/** Message helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()

    @JvmStatic fun buildTaggedMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
