/*
 * Keeps app settings in one SharedPreferences file. Int, long, float, boolean and string values go
 * straight through, and every write ends in apply(). Doubles are stored as decimal text and byte
 * arrays as one-char-per-byte strings. Serializable and Parcelable values are stored as JSON
 * through JsonUtils. The preferences and a single editor are both created lazily on first use, and
 * all writes share that editor.
 */
package app.prefs

import android.content.SharedPreferences
import android.os.Parcelable
import app.LogFormatter
import app.background.io.AppContext
import app.background.io.JsonUtils
import app.background.io.ProcessNameStore
import app.codec.Base64Decoder
import app.log.AppLogger
import com.x.t.NativeStrings
import java.io.Serializable

class PreferenceStore2 : PrefsStore {
    companion object {
        @JvmField
        val publicText = Base64Decoder.decodeString(byteArrayOf(), 168)
        private val privateText = NativeStrings.decodeString(byteArrayOf(), 244)
    }

    /**
     * Built on the first read or write, so AppContext.instance must already hold its app instance
     * by then; mode 0 is MODE_PRIVATE.
     */
    private val prefsLazy by lazy {
        val context = AppContext.instance
        val app = context.appInstance
        app.getSharedPreferences(Base64Decoder.decodeString(byteArrayOf(), 147), 0)
    }

    /**
     * Created once and reused by every put, remove and clear, so each apply() commits whatever
     * changes are pending on this shared editor.
     */
    private val editorLazy by lazy {
        val prefs = getPreferences()
        prefs.edit()
    }

    override fun putSerializable(key: String, value: Serializable) {
        val json = JsonUtils.toJson3(value)
        // A null result means the value could not be turned into JSON; nothing is written, the key
        // keeps any earlier value, and only a log line records it.
        if (json != null) {
            putString(key, json)
        } else {
            val logger = ProcessNameStore
            val name = NativeStrings.decodeString(byteArrayOf(), 189)
            val message = StringBuilder().append(NativeStrings.decodeString(byteArrayOf(), 139)).append(value)
            val formatter = LogFormatter.MessageFormatter.ErrorMessageBuilder
            val msg = formatter.buildMessage(byteArrayOf(), 0x58, message)
            AppLogger.indent(logger, name, msg)
        }
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        // A missing key hands an empty string to fromJson2.
        val json = getString(key, "")
        return JsonUtils.fromJson2(json, clazz)
    }

    // Byte arrays are kept as ISO-8859-1 strings, one char per byte, so any bytes come back as stored
    override fun getBytes(key: String): ByteArray? {
        val str = getString(key, "")
        return if (str.isNotEmpty()) str.toByteArray(Charsets.ISO_8859_1) else null
    }

    override fun putParcelable(key: String, parcelable: Parcelable) {
        val json = JsonUtils.toJson3(parcelable)
        if (json != null) {
            putString(key, json)
        } else {
            val logger = ProcessNameStore
            val name = NativeStrings.decodeString(byteArrayOf(), 236)
            val message = StringBuilder().append(NativeStrings.decodeString(byteArrayOf(), 109)).append(parcelable)
            val formatter = LogFormatter.MessageFormatter.ErrorMessageBuilder
            val msg = formatter.buildMessageFor(byteArrayOf(), 0x71, message)
            AppLogger.indent(logger, name, msg)
        }
    }

    override fun putInt(key: String, value: Int) {
        getEditor().putInt(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPreferences().getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return getPreferences().getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getPreferences().getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getPreferences().getLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // The platform getString is nullable in Kotlin, so the elvis keeps this method's result
        // non-null.
        return getPreferences().getString(key, defaultValue) ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        getEditor().putBoolean(key, value).apply()
    }

    override fun putDouble(key: String, value: Double) {
        // SharedPreferences has no double type, so the value is kept as text that getDouble parses
        // back, e.g. 2.5 becomes "2.5".
        val str = value.toString()
        putString(key, str)
    }

    override fun clear() {
        // Removes every key in this preferences file, not just those written through this class.
        getEditor().clear().apply()
    }

    override fun putBytes(key: String, bs: ByteArray) {
        // An empty array is stored as "", which getBytes then reports as null rather than an empty
        // array.
        val str = String(bs, Charsets.ISO_8859_1)
        putString(key, str)
    }

    override fun putLong(key: String, value: Long) {
        getEditor().putLong(key, value).apply()
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        val str = getString(key, "")
        // A missing key, an empty string or text that is not a number, such as "abc", all yield
        // defaultValue.
        return if (str.isNotEmpty()) str.toDoubleOrNull() ?: defaultValue else defaultValue
    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
        val json = getString(key, "")
        return JsonUtils.fromJson2(json, clazz)
    }

    override fun putFloat(key: String, value: Float) {
        getEditor().putFloat(key, value).apply()
    }

    override fun putString(key: String, value: String) {
        getEditor().putString(key, value).apply()
    }

    override fun remove(key: String) {
        getEditor().remove(key).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return prefsLazy
    }

    private fun getEditor(): SharedPreferences.Editor {
        return editorLazy
    }
}
