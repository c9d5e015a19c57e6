// Feature switches by key: a key is on when the subclass lists it among the enabled keys.
package app.ads.config3

import app.codec.Base64Decoder
import java.util.Locale

abstract class BaseFeatureFlags {
    val keys = ArrayList<String>()
    val defaults = HashMap<String, String>()

    abstract fun getEnabledKeys(): List<String>

    fun build() {
        keys.clear()
        keys.addAll(getEnabledKeys())
    }

    fun getMode(key: String): String =
        if (key.lowercase(Locale.getDefault()) in keys) Base64Decoder.decodeString(byteArrayOf(), 224) else ""
}
