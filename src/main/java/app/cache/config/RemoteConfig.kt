package app.cache.config

import app.common.storage.kv.KeyValueStore

/** Reads switches that the remote config stored in the key-value store. */
object RemoteConfig {
    fun getBoolean(key: String, def: Boolean): Boolean =
        KeyValueStore.getString(key).toBooleanStrictOrNull() ?: def
}
