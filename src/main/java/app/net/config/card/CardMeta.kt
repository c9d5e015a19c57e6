/*
 * Holds four text fields that start empty and prints them as one string, with a decoded label
 * before each value. toString appends the labels and fields in declaration order, then returns
 * what LogFormatter.appendDecodedSuffix gives back for the builder.
 */
package app.net.config.card

import app.app.LogFormatter
import app.codec.Base64Decoder
import com.x.t.NativeStrings

class CardMeta {
    var label: String = ""
    var detail: String = ""
    var hint: String = ""
    var footer: String = ""

    override fun toString(): String {
        // The labels are decoded again on every call and are not cached.
        val labelPrefix: String = NativeStrings.decodeString(byteArrayOf(), 159)
        val detailPrefix: String = NativeStrings.decodeString(byteArrayOf(), 2)
        val hintPrefix: String = NativeStrings.decodeString(byteArrayOf(), 84)

        val footerPrefix: String = Base64Decoder.decodeString(byteArrayOf(), 119)

        val builder = StringBuilder()
        builder.append(labelPrefix).append(label).append(detailPrefix).append(detail).append(hintPrefix)
            .append(hint).append(footerPrefix).append(footer)

        val logStrKey: Int = 102
        val logStrCifer: ByteArray = byteArrayOf()


        return LogFormatter.appendDecodedSuffix(logStrCifer, logStrKey, builder)
    }
}
