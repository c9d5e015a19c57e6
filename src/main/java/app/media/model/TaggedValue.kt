/*
 * Holds an integer tag, an optional label and an optional payload in one mutable data class. The
 * companion factories differ in what they set: create gives tag 1 and no payload, while of wraps a
 * payload under tag 0.
 */
package app.media.model

import app.codec.format.internal.ErrorMessageBuilder
import app.codec.Base64Decoder
import com.x.t.NativeStrings

data class TaggedValue<T>(
    var tag: Int,
    var label: String? = null,
    var payload: T? = null
) {
    /**
     * Compares with the literal 0, which is the same value as DEFAULT_TAG.
     */
    fun isDefaultTag(): Boolean = tag == 0

    companion object {
        val ALT_TAG: Int = 1

        fun <T> create(
            tag: Int = ALT_TAG,
            label: String? = Base64Decoder.decodeString(byteArrayOf(), 33)
        ): TaggedValue<T> {
            return TaggedValue(tag = tag, label = label)
        }

        fun <T> of(payload: T): TaggedValue<T> {
            return TaggedValue(
                tag = DEFAULT_TAG,
                label = NativeStrings.decodeString(byteArrayOf(), 175),
                payload = payload
            )
        }

        val DEFAULT_TAG: Int = 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(NativeStrings.decodeString(byteArrayOf(), 141))
        sb.append(tag)
        sb.append(NativeStrings.decodeString(byteArrayOf(), 47))
        sb.append(label)
        sb.append(Base64Decoder.decodeString(byteArrayOf(), 223))
        sb.append(payload)
        // Replaces the data class's generated toString. Decoded text pieces alternate with tag,
        // label and payload, and ErrorMessageBuilder produces the final string.
        return ErrorMessageBuilder.complete(byteArrayOf(89), 110, sb)
    }
}
