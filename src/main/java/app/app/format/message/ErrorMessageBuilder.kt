package app.app.format.message

import com.x.t.NativeStrings

/** Query-string builders of the XML/config helpers: a hidden part, then a value; hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
}
