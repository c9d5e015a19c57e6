// Strings and longs kept in the default MMKV store.
package app.common.storage.kv

import com.tencent.mmkv.MMKV

object KeyValueStore {
    private val mmkv get() = MMKV.defaultMMKV()

    fun getString(key: String): String = mmkv.decodeString(key, "")

    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }
}
