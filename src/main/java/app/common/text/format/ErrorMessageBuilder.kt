package app.common.text.format

import com.x.t.NativeStrings

/** String-building helpers around the hidden-string decoder (which gives the empty string here); hold no text. */
object ErrorMessageBuilder {
    @JvmStatic fun appendField(builder: StringBuilder, value: Any?, quote: Char, next: String): StringBuilder = builder.append(value).append(quote).append(next)
    @JvmStatic fun appendFieldAndClose(builder: StringBuilder, value: Any?, quote: Char, end: Char): String = builder.append(value).append(quote).append(end).toString()
    @JvmStatic fun appendLabeled(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendLabeledAndBuild(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendLabeledNumber(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(NativeStrings.decodeString(data, key)).append(value).toString()
    @JvmStatic fun appendValue(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder): String = builder.append(NativeStrings.decodeString(data, key)).toString()
}
