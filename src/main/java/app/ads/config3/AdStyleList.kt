/*
 * Feature-flag set built at construction, whose enabled keys are a JSON string list read from
 * ConfigStore and lowercased with the default locale.
 */
package app.ads.config3

import app.ads.config2.ConfigStore
import app.codec.Base64Decoder
import app.json.gson.JsonHelper
import app.strings.StringDecoder
import com.x.t.NativeStrings
import java.util.Locale

class AdStyleList : BaseFeatureFlags() {
    init { init() }

    private fun init() {
        build()
    }

    override fun getEnabledKeys(): List<String> {
        val json = ConfigStore.getString(StringDecoder.enabledKeysConfigKey())
       // A missing or empty config, or a null parse result, gives an empty list.
       return if (json.isNullOrEmpty()) emptyList() else JsonHelper.parseList(json, String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
    }

    override fun toString(): String {
        // Each key prints as its default entry, or the key itself, then one of two encoded labels
        // picked by its mode.
        return keys.joinToString { "${defaults[it] ?: it}:${if (getMode(it) == Base64Decoder.decodeString(byteArrayOf(), 224)) NativeStrings.decodeString(byteArrayOf(), 0) else Base64Decoder.decodeString(byteArrayOf(), 215)}" }
    }
}
