/*
 * Implements PrefsStore over one MMKV instance that is created on first use and shared by every
 * getter and setter. Primitive, Parcelable and byte array values go straight to MMKV calls under
 * the given key. Serializable values are turned into JSON through JsonUtils and stored as strings,
 * so getSerializable only reads what putSerializable wrote.
 */
package app.storage.mmkv

import android.os.Parcelable
import app.background.io.JsonUtils
import app.prefs.PrefsStore
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings
import java.io.Serializable

class MmkvStorage : PrefsStore {

    /**
     * Built once, from the result of NativeStrings.decodeString, on the first access to mmkv.
     * Kotlin's default lazy is synchronized, so concurrent first accesses still create a single
     * instance.
     */
    private val lazyMmkv: MMKV by lazy {
        MMKV.IiLiIlI(NativeStrings.decodeString(byteArrayOf(), 24))
    }

    private val mmkv: MMKV
        get() = lazyMmkv

    override fun getString(key: String, defaultValue: String): String {
        // The Elvis fallback turns a null result into defaultValue, so callers never receive null.
        return mmkv.ii1Lil111lLl1(key, defaultValue) ?: defaultValue
    }

    override fun putString(key: String, value: String) {
        mmkv.IILlI1LIili(key, value)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return mmkv.ii11111i1iIl1(key, defaultValue)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.iIiLlL1Li1l(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return mmkv.ILL1Lill(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.i1iLil1III1L1(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mmkv.ILILI1LlLIL1L(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.ii1iLi1(key, value)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return mmkv.III1IiII1lIiI(key, defaultValue)
    }

    override fun putFloat(key: String, value: Float) {
        mmkv.ii1Ii11I(key, value)
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        return mmkv.IL1iL1iL(key, defaultValue)
    }

    override fun putDouble(key: String, value: Double) {
        mmkv.i1iiII1li1(key, value)
    }

    override fun remove(key: String) {
        mmkv.remove(key)
    }

    override fun clear() {
        // This empties the whole shared instance, including the JSON strings that putSerializable
        // wrote.
        mmkv.clearAll()
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return mmkv.iIL1iIiLlIiL(key, clazz)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        mmkv.I1LllIlIiLi1(key, value)
    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
        // A missing key reaches JsonUtils.fromJson as an empty string. What comes back then
        // depends on how fromJson treats empty input.
        val json = getString(key, "")
        return JsonUtils.fromJson(json, clazz)
    }

    // Serializable values are kept as JSON strings; nothing is written when serialization yields no text.
    override fun putSerializable(key: String, value: Serializable) {
        val json = JsonUtils.toJson(value)
        // When no text is produced, any earlier value under the key stays as it was and is not
        // removed.
        if (!json.isNullOrEmpty()) {
            putString(key, json)
        }
    }

    override fun getBytes(key: String): ByteArray? {
        return mmkv.ILliIliI11I(key)
    }

    override fun putBytes(key: String, value: ByteArray) {
        mmkv.iIiiIiL1i(key, value)
    }
}
