/*
 * Wraps an optional value with an integer level and an optional label. Two factory functions fill
 * in the level constants, and toString writes the level, label and value into one text.
 */
package app.feature.base.common

/**
 * Payload container with optional level and label.
 */
data class Payload<T>(
    val level: Int,
    val label: String? = null,
    val value: T? = null
) {
    /**
     * Reads label and has no storage of its own, so a copy made with a different label also
     * changes msg.
     */
    val msg: String? get() = label

    companion object {
        /**
         * This is the level create uses when the caller passes none, while ofValue uses
         * DEFAULT_LEVEL instead.
         */
        const val NO_LEVEL: Int = -1
        const val DEFAULT_LEVEL: Int = 0

        fun <T> ofValue(value: T): Payload<T> {
            return Payload(level = DEFAULT_LEVEL, value = value, label = app.codec.Base64Decoder.decodeString(byteArrayOf(), 116))
        }

        /**
         * Leaves value null; called with no arguments, it gives level -1 and a null label.
         */
        fun <T> create(level: Int = NO_LEVEL, label: String? = null): Payload<T> {
            return Payload(level = level, label = label)
        }
    }

    override fun toString(): String {
        return app.util.LogFormatter.MessageFormatter.ErrorMessageBuilder
            .finishWith(
                StringBuilder()
                    .append(app.codec.Base64Decoder.decodeString(byteArrayOf(), 95))
                    .append(level)
                    .append(com.x.t.NativeStrings.decodeString(byteArrayOf(), 98))
                    .append(label)
                    .append(com.x.t.NativeStrings.decodeString(byteArrayOf(), 195)),
                value,
                ')'
            )
    }
}
