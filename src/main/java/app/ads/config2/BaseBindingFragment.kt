/*
 * Reads typed settings out of the string map held by CardStyle.all. Every getter goes through
 * getRawValue, which yields an empty string when the map is null or lacks the key. The getter then
 * parses that text with a toXOrNull call and falls back to the caller's default when parsing
 * fails. Lists are stored as JSON text and decoded through JsonUtils. The fixed-key properties and
 * functions only pair a decoded key and a default with these generic readers.
 */
package app.ads.config2

import app.background.io.JsonUtils
import app.json.reflect.TypeHolder
import app.keys.ConfigKeys
import app.strings.StringDecoder
import com.x.t.NativeStrings
import java.lang.reflect.Type

object BaseBindingFragment {

    /**
     * Falls back to 5000 when the entry is missing or isn't a whole number.
     */
    val timeout: Long
        get() = getLong(NativeStrings.decode(byteArrayOf(), 124), 5000L)

    /**
     * A flag is read as an integer, so "0" gives false and "2" gives true. Text such as "true"
     * fails to parse and returns the default.
     */
    fun getBoolean(
        key: String,
        defaultValue: Boolean = false,
    ): Boolean = getInt(key, if (defaultValue) 1 else 0) != 0

    fun getLongSetting(defaultValue: Long = 0L): Long =
        getLong(
            StringDecoder.decode(byteArrayOf(), 162),
            defaultValue
        )

    val stringList: List<String>?
        get() = parseStringList(StringDecoder.decode(byteArrayOf(), 218))

    fun getDouble(
        key: String,
        defaultValue: Double = 0.0,
    ): Double = getRawValue(key).toDoubleOrNull() ?: defaultValue

    fun getFloatSetting(defaultValue: Float = 0.0f): Float =
        getFloat(
            StringDecoder.decode(byteArrayOf(), 69),
            defaultValue
        )

    val stringListOption: List<String>?
        get() =
            parseStringList(StringDecoder.decode(byteArrayOf(), 121))

    @Suppress("UNCHECKED_CAST")
    fun parseStringList(key: String): List<String>? {
        val raw = getRawValue(key)
        // A missing entry and an empty stored string both yield null rather than an empty list.
        return if (raw.isEmpty()) {
            null
        } else {
            // Anonymous subclass captures the generic list type for deserialization
            val type: Type = object : TypeHolder<List<String>>() {}.type
            JsonUtils.fromJson(raw, type) as List<String>?
        }
    }

    fun getFloat(
        key: String,
        defaultValue: Float = 0.0f,
    ): Float = getRawValue(key).toFloatOrNull() ?: defaultValue

    fun getIntSetting(defaultValue: Int = 0): Int =
        getInt(
            StringDecoder.decode(byteArrayOf(), 5),
            defaultValue
        )

    /**
     * Falls back to 60 when the entry is missing or isn't an integer.
     */
    val intValue: Int
        get() = getInt(
            StringDecoder.decode(byteArrayOf(), 184),
            60
        )

    fun getLongOption(defaultValue: Long = 0L): Long =
        getLong(
            NativeStrings.decode(byteArrayOf(), 148),
            defaultValue
        )

    fun getFloatOption(defaultValue: Float = 1.0f): Float =
        getFloat(
            StringDecoder.decode(byteArrayOf(), 200),
            defaultValue
        )

    fun getLongValue(defaultValue: Long = 0L): Long =
        getLong(
            StringDecoder.decode(byteArrayOf(), 198),
            defaultValue
        )

    /**
     * Elements that aren't integers become 0, so ["3","x"] gives [3, 0]. A null list stays null.
     */
    fun parseIntList(key: String): List<Int>? =
        parseStringList(key)?.map {
            it.toIntOrNull() ?: 0
        }

    val flag: Boolean
        get() = getBoolean(
            NativeStrings.decode(byteArrayOf(), 77),
            false
        )

    fun getLongParam(defaultValue: Long = 0L): Long =
        getLong(
            StringDecoder.decode(byteArrayOf(), 219),
            defaultValue
        )

    fun getInt(
        key: String,
        defaultValue: Int = 0,
    ): Int = getRawValue(key).toIntOrNull() ?: defaultValue

    /**
     * The empty string serves as the shared "absent" value for the typed readers, and every
     * toXOrNull call turns it into the default.
     */
    fun getRawValue(key: String): String =
        CardStyle.all?.get(key) ?: ""

    fun getLong(
        key: String,
        defaultValue: Long = 0L,
    ): Long = getRawValue(key).toLongOrNull() ?: defaultValue

    /**
     * Defaults to true, so the feature stays on until the config holds a zero for this key.
     */
    val isFeatureEnabled: Boolean
        get() = getBoolean(ConfigKeys.featureKey(), true)

    val isEnabledByDefault: Boolean
        get() = getBoolean(
            StringDecoder.decode(byteArrayOf(), 175), true
        )

    fun getLongDefaultValue(defaultValue: Long = 0L): Long =
        getLong(
            StringDecoder.decode(byteArrayOf(), 8),
            defaultValue
        )
}
