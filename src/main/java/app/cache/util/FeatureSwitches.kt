package app.cache.util

import app.common.storage.kv.KeyValueStore

/** Named on/off switches kept in the key-value store. */
object FeatureSwitches {
    fun isOn(name: String): Boolean = KeyValueStore.getString(name) == "1"
}
