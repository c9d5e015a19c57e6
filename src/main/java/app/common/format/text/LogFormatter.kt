// Log-message builders around the hidden-string decoder (which gives the empty string here); hold no text.
package app.common.format.text

import com.x.t.NativeStrings

object LogFormatter {
    @JvmStatic fun buildErrorMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
