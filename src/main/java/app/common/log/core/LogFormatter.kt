package app.common.log.core

import com.x.t.NativeStrings

/** Error texts of the auto-size binder mapper: a hidden part, then the value; hold no text. */
object LogFormatter {
    @JvmStatic fun formatMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun formatError(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = formatMessage(data, key, builder, value)
}
