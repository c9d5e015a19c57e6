/*
 * Holds two strings and compares, hashes and prints instances by both. Since primary is mutable,
 * changing it alters equality and hash, so it must not change while the instance sits in a
 * hash-based set or map.
 */
package app.media.model

import app.codec.Base64Decoder

data class CardStyle(
    var primary: String = "",
    val secondary: String = ""
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CardStyle) return false

        if (primary != o.primary) return false
        if (secondary != o.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        // Uses the usual 31-multiplier combine. For example, primary "a" (hash 97) with an empty
        // secondary gives 31 * 97 + 0 = 3007.
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 222) + primary +
                Base64Decoder.decode(byteArrayOf(), 235) + secondary + ")"
    }

}
