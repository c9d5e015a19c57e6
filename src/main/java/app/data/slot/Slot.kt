/*
 * Pairs an integer index with an optional key and value. The companion factory either builds an
 * empty slot or wraps a value at index Strings (0).
 */
package app.data.slot

import app.codec.Base64Decoder

/**
 * Holds an index, an optional key and an optional value.
 */
data class Slot<T>(
    val index: Int,
    val key: String? = null,
    val value: T? = null
) {
    override fun toString(): String =
        Base64Decoder.decode(byteArrayOf(), 37) + index +
            Base64Decoder.decode(byteArrayOf(), 219) + key +
            Base64Decoder.decode(byteArrayOf(), 23) + value + ')'

    companion object Factory {
        const val ViewBinder = -1
        const val Strings = 0

        /**
         * The default index of -1 equals ViewBinder, and the value here is always null.
         */
        fun <T> create(index: Int = -1, key: String? = null): Slot<T> = Slot(index, key, null)
        fun <T> wrap(value: T): Slot<T> =
            Slot(index = Strings, key = Base64Decoder.decode(byteArrayOf(), 96), value = value)
    }
}
