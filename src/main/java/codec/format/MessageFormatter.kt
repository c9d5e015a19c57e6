package codec.format

import com.x.t.NativeStrings

/** Message builders around the hidden-string decoder (which gives the empty string here); hold no text. */
object MessageFormatter {
    object ErrorMessageBuilder {
        @JvmStatic fun buildWithKey(data: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(NativeStrings.decode(data, key)).toString()

        @JvmStatic fun finishWithKey(data: ByteArray, key: Int, builder: StringBuilder): String = buildWithKey(data, key, builder)

        @JvmStatic fun buildWithText(data: ByteArray, key: Int, builder: StringBuilder, text: String): String =
            builder.append(NativeStrings.decode(data, key)).append(text).toString()
    }
}
