/*
 * Holds a namespace, language, fallback and list of entry strings, and on first use derives from
 * them a key-to-entry index, an ordered key list and one combined string. Each accessor calls
 * buildIndex first, so state held only in transient fields is rebuilt after deserialization.
 * Equality and hashing use only the combined string, which is also the single value in the params
 * map.
 */
package app.ads.config3

import androidx.collection.arrayMapOf
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.io.Serializable

class AdData(
    val namespace: String,
    val language: String,
    val entries: List<String>,
    val fallback: String = ""
) : Serializable {

    @Transient private var keys: MutableList<String> = mutableListOf()

    @Transient private var index: Map<String, KeyValue> = emptyMap()

    @Transient private var joined: String = ""

    data class KeyValue(
        val key: String,
        val valueText: String
    )

    // Lazily parses the entries into key/value pairs and builds the joined string;
    // transient state may be null after deserialization, hence the null-tolerant checks.
    private fun buildIndex() {
        /**
         * With no entries the index stays empty, so every lookup returns an empty string.
         */
        if (entries.isNotEmpty() && index.isNullOrEmpty()) {
            val map: MutableMap<String, KeyValue> = HashMap()
            keys = mutableListOf()

            for (sequence in entries) {
                val kv: KeyValue =
                    if (!sequence.isNullOrEmpty()) {
                        // Only the first two split parts are kept, so for three parts a, b and c
                        // the key is a, the value is b, and c is dropped.
                        val parts = sequence.split(NativeStrings.decodeString(byteArrayOf(), 76))
                        when {
                            parts.isEmpty() -> KeyValue("", "")
                            parts.size == 1 -> KeyValue(parts[0], "")
                            else -> KeyValue(parts[0], parts[1])
                        }
                    } else {
                        // Null or empty entries land under the empty key, which lookup and
                        // containsKey refuse to match.
                        KeyValue("", "")
                    }

                // A repeated key overwrites the earlier map entry while keys keeps both positions,
                // so keyAt for the earlier position resolves to the later value.
                map[kv.key] = kv
                keys.add(kv.key)
            }

            index = map
        }

        if (joined.isNullOrEmpty()) {
            // Because the fallback is trimmed, fallbacks " x" and "x" give the same joined string.
            val fb = fallback.trim().ifEmpty { "" }
            val sitePart = entries.joinToString(separator = Base64Decoder.decodeString(byteArrayOf(), 15)) { it }

            var tmp = arrayOf(namespace, language, fb).joinToString(separator = NativeStrings.decodeString(byteArrayOf(), 18)) { it }

            joined = "$tmp/$sitePart"
        }
    }

    fun lookup(key: String): String {
        buildIndex()
        return if (key.isEmpty()) {
            ""
        } else {
            index[key]?.valueText.orEmpty()
        }
    }

    @get:JvmName("getJoined")
    val joined2: String
        get() {
            buildIndex()
            return joined
        }

    // The entry's kind (its key) and its values, as the ad-open pages read them.
    fun type(): String = language

    val params: Map<String, String> get() = toMap()

    fun toMap(): Map<String, String> =
        arrayMapOf(Base64Decoder.decodeString(byteArrayOf(), 221) to joined2)

    // Positions are 1-based.
    fun keyAt(i: Int): String {
        buildIndex()
        // keyAt(1) reads keys[0]; zero, negative or too-large positions give an empty string.
        return if (i - 1 in keys.indices) keys[i - 1].orEmpty() else ""
    }

    fun valueAt(i: Int): String = lookup(keyAt(i))

    fun containsKey(key: String): Boolean {
        buildIndex()
        return if (key.isEmpty()) false else index.containsKey(key)
    }

    fun hasKeyAt(i: Int): Boolean = containsKey(keyAt(i))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val i = other as AdData

        buildIndex()
        i.buildIndex()
        // Instances with equal namespace, language, trimmed fallback and entries are equal even if
        // their separate fields differ in other ways.
        if (joined != i.joined) return false
        return true
    }

    override fun hashCode(): Int {
        buildIndex()
        // Derived from joined alone, so it agrees with equals.
        return 31 * joined.hashCode()
    }
}
