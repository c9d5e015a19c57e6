package app.text.format.log

import com.x.t.NativeStrings

/** Log-line helpers of the SDK's stats reporter: a hidden label (the empty string here) followed by a value; hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()

    @JvmStatic fun buildUrlMessage(data: ByteArray, key: Int, builder: StringBuilder, url: String?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(url).toString()
}
