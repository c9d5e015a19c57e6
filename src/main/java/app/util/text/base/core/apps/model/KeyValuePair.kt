/*
 * Holds an immutable pair of strings, created only through of. Equality and hashing depend on both
 * the key and the value.
 */
package app.util.text.base.core.apps.model

import com.x.t.NativeStrings

class KeyValuePair private constructor(

    val key: String,

    val value: String
) {

    override fun equals(other: Any?): Boolean {
        // The safe cast returns false for a null argument or for any other type.
        val pair = other as? KeyValuePair ?: return false
        return key == pair.key &&
                value == pair.value
    }

    override fun hashCode(): Int {
        // With key hash 2 and value hash 5, this gives 31*2+5 = 67.
        return ((31 * key.hashCode()) + value.hashCode())
    }

    override fun toString(): String {
        return NativeStrings.decode(byteArrayOf(), 155) + key + NativeStrings.decode(byteArrayOf(), 51) + value
    }

    companion object {

        @JvmStatic
        fun of(key: String, value: String): KeyValuePair {
            return KeyValuePair(key, value)
        }
    }
}
