package app.common.logformatter.messageformatter

import com.x.t.NativeStrings

// Builds a message from a hidden-string part (com.x.t) and a value.
object ErrorMessageBuilder {
    @JvmStatic
    fun buildMessage(data: ByteArray, key: Int, sb: StringBuilder, value: Any?): String =
        sb.append(NativeStrings.decodeString(data, key)).append(value).toString()
}
