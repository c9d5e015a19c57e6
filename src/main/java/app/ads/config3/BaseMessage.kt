/*
 * Holds string settings for an ad message and turns them into yes/no visibility checks. Values go
 * into the map returned by getValueCache and are read back through getValue, which uses a decoded
 * fallback for a missing or empty entry. Each option check compares one fixed key's value with one
 * decoded constant. isVisible chooses which comparison applies from the current GameAwakened
 * state, and subclasses supply build.
 */
package app.ads.config3

import app.codec.Base64Decoder
import app.game.awaken.state.GameAwakened
import com.x.t.NativeStrings

abstract class BaseMessage {

    /**
     * Nothing in this class writes to this map; it is filled through the same mutable instance
     * that getValueCache returns.
     */
    private val valueCache = hashMapOf<String, String>()

    /**
     * A linked map keeps insertion order, so getDefaults iterates entries in the order written
     * here; every key and value is decoded once per instance, at construction.
     */
    private val lookupTable: LinkedHashMap<String, String> = linkedMapOf(
        NativeStrings.decodeString(byteArrayOf(), 6) to NativeStrings.decodeString(byteArrayOf(), 4),
        NativeStrings.decodeString(byteArrayOf(), 207) to NativeStrings.decodeString(byteArrayOf(), 36),
        NativeStrings.decodeString(byteArrayOf(), 156) to Base64Decoder.decode(byteArrayOf(), 196),
        Base64Decoder.decode(byteArrayOf(), 221) to NativeStrings.decodeString(byteArrayOf(), 84),
        NativeStrings.decodeString(byteArrayOf(), 201) to NativeStrings.decodeString(byteArrayOf(), 141)
    )

    /**
     * A snapshot copy taken at construction, so keys added later through getDefaults do not appear
     * in getKeys.
     */
    private val keyList: List<String> = lookupTable.keys.toList()

    fun getValueCache(): HashMap<String, String> = valueCache

    fun getKeys(): List<String> = keyList

    fun getDefaults(): LinkedHashMap<String, String> = lookupTable

    fun getValue(key: String): String {
        // Null and empty values both take the fallback, so callers never receive an empty string
        // from the cache.
        return valueCache[key].takeIf { !it.isNullOrEmpty() } ?: NativeStrings.decodeString(byteArrayOf(), 116)
    }

    /**
     * A key with no stored value is judged by getValue's fallback, so the result depends on
     * whether that fallback equals the expected constant.
     */
    fun isOptionA(): Boolean {
        val keyOne = NativeStrings.decodeString(byteArrayOf(), 150)
        val valueOne = getValue(keyOne)
        return (valueOne == Base64Decoder.decode(byteArrayOf(), 114))
    }

    fun isOptionB(): Boolean {
        val keyTwo = NativeStrings.decodeString(byteArrayOf(), 236)
        val valueTwo = getValue(keyTwo)
        return (valueTwo == Base64Decoder.decode(byteArrayOf(), 80))
    }

    fun isOptionC(): Boolean {
        val keyThree = NativeStrings.decodeString(byteArrayOf(), 146)
        val valueThree = getValue(keyThree)
        return (valueThree == Base64Decoder.decode(byteArrayOf(), 233))
    }

    fun isOptionD(): Boolean {
        val keyFour = NativeStrings.decodeString(byteArrayOf(), 167)
        val valueFour = getValue(keyFour)
        return (valueFour == NativeStrings.decodeString(byteArrayOf(), 45))
    }

    fun isOptionE(): Boolean {
        val keyFive = Base64Decoder.decode(byteArrayOf(), 101)
        val valueFive = getValue(keyFive)
        return (valueFive == NativeStrings.decodeString(byteArrayOf(), 199))
    }

    fun isVisible(): Boolean {
        // Branches are tried top to bottom and the first match wins: the awakened state beats the
        // listener comparison, which beats pending, then ready; isOptionD is not used here.
        when {
            GameAwakened.isAwakened() -> {
                return isOptionA()
            }
            GameAwakened.ids[0] == GameAwakened.current().adInitListener -> {
                return isOptionB()
            }
            GameAwakened.isPending() -> {
                return isOptionC()
            }
            GameAwakened.isReady() -> {
                return isOptionE()
            }
            else -> {
                // The current listener value itself serves as the cache key.
                val key = GameAwakened.current().adInitListener
                val value = getValue(key)
                val expected = Base64Decoder.decode(byteArrayOf(), 41)
                return (value == expected)
            }
        }
    }


    abstract fun build()


}
