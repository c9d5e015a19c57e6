/*
 * Provides one shared PrefsStore that forwards every read, write, remove and clear to an inner
 * store obtained through getOrCompute(). The inner store comes either from setStorage, which hands
 * a store to setValue, or from compute(), which builds a PreferenceStore2. Callers reach the
 * instance through getInstance() or prefs, and both return the same lazy property, so they all use
 * the same AdError2.
 */
package app.prefs

import android.os.Parcelable
import app.info.LazyValue
import com.x.t.NativeStrings
import java.io.Serializable

/**
 * 配置全局存储
 */
class AdError2 : LazyValue<PrefsStore>(), PrefsStore {
    companion object {
        /**
         * 返回懒加载的单例
         */
        @JvmStatic
        fun getInstance(): AdError2 {
            return instanceLazy
        }

        @JvmField
        val awakenPending: String = NativeStrings.decodeString(byteArrayOf(), 41)
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance() or
         * prefs still create only one AdError2.
         */
        private val instanceLazy: AdError2 by lazy { AdError2() }

        /**
         * Gives Kotlin callers property access to the same instance that getInstance() returns.
         */
        val prefs: AdError2 get() = instanceLazy
    }

    /** Puts [storage] in place of the store this one would make (the app's start sets its MMKV store). */
    fun setStorage(storage: PrefsStore) = setValue(storage)

    /**
     * Hands LazyValue a new PreferenceStore2 each time it is called; setStorage is the other way a
     * store is supplied.
     */
    override fun compute(): PrefsStore {
        return PreferenceStore2()
    }

    /**
     * Like every override below, this does no work of its own: the key, value and any default go
     * unchanged to the inner store, so that store's rules for missing keys and mismatched types
     * apply.
     */
    override fun putInt(key: String, value: Int) {
        getOrCompute().putInt(key, value)
    }

    override fun clear() {
        getOrCompute().clear()
    }

    override fun putDouble(key: String, value: Double) {
        getOrCompute().putDouble(key, value)
    }

    override fun <T : Serializable> getSerializable(key: String, clzz: Class<T>): T? {
        return getOrCompute().getSerializable(key, clzz)
    }

    override fun getInt(key: String, def: Int): Int {
        return getOrCompute().getInt(key, def)
    }

    override fun remove(key: String) {
        getOrCompute().remove(key)
    }

    override fun <T : Parcelable> getParcelable(key: String, clzz: Class<T>): T? {
        return getOrCompute().getParcelable(key, clzz)
    }

    override fun putLong(key: String, value: Long) {
        getOrCompute().putLong(key, value)
    }

    override fun getString(key: String, def: String): String {
        return getOrCompute().getString(key, def)
    }

    override fun putSerializable(key: String, value: Serializable) {
        getOrCompute().putSerializable(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getOrCompute().putBoolean(key, value)
    }

    override fun getDouble(key: String, def: Double): Double {
        return getOrCompute().getDouble(key, def)
    }

    override fun putParcelable(key: String, value: Parcelable) {
        getOrCompute().putParcelable(key, value)
    }

    override fun putString(key: String, value: String) {
        getOrCompute().putString(key, value)
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return getOrCompute().getBoolean(key, def)
    }

    override fun getBytes(key: String): ByteArray? {
        return getOrCompute().getBytes(key)
    }

    override fun putFloat(key: String, value: Float) {
        getOrCompute().putFloat(key, value)
    }

    override fun getLong(key: String, def: Long): Long {
        return getOrCompute().getLong(key, def)
    }

    override fun putBytes(key: String, value: ByteArray) {
        getOrCompute().putBytes(key, value)
    }

    override fun getFloat(key: String, def: Float): Float {
        return getOrCompute().getFloat(key, def)
    }
}
