/*
 * Wraps a MessageData and exposes each field as a non-null string, substituting an empty string
 * for null. toString joins every field, each preceded by a decoded label, into one line.
 */
package app.ads.config3

import app.codec.Base64Decoder
import com.x.t.NativeStrings

/**
 * source is public, so callers can still read the raw fields and bypass the null handling.
 */
class MessageWrapper(val source: MessageData) {

    fun getText1(): String = source.text1 ?: ""

    fun getIcon1(): String = source.icon1 ?: ""

    fun getFinishMsg(): String  = source.finishMsg ?: ""

    fun getIcon2(): String  = source.icon2 ?: ""

    fun getMsgType(): String  = source.msgType ?: ""

    fun getPer(): String  = source.per ?: ""

    fun getMessage(): String  = source.message ?: ""

    fun getMsgId(): String  = source.msgId ?: ""

    fun getBtnText(): String  = source.btnText ?: ""

    override fun toString(): String {
        // The fields appear in a fixed order, ending with a literal closing parenthesis; each goes
        // through its getter, so a null prints as nothing rather than "null".
        return "${NativeStrings.decodeString(byteArrayOf(), 247)}${getMsgId()}" +
            "${Base64Decoder.decode(byteArrayOf(), 62)}${getText1()}" +
                "${NativeStrings.decodeString(byteArrayOf(), 135)}${getFinishMsg()}" +
                "${NativeStrings.decodeString(byteArrayOf(), 145)}${getPer()}" +
                "${Base64Decoder.decode(byteArrayOf(), 225)}${getMsgType()}" +
                "${NativeStrings.decodeString(byteArrayOf(), 191)}${getBtnText()}" +
                "${Base64Decoder.decode(byteArrayOf(), 48)}${getIcon1()}" +
                "${Base64Decoder.decode(byteArrayOf(), 237)}${getIcon2()}" +
                "${Base64Decoder.decode(byteArrayOf(), 189)}${getMessage()}" +
                ")"
    }
}
