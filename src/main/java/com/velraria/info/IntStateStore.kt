package com.velraria.info

import app.common.storage.kv.KeyValueStore

/** The adaptation state (1 on, 0 off) that AppInitializer keeps beside StorageHelper's flag. */
object IntStateStore {
    private const val KEY = "adapt_state"

    @JvmStatic fun saveIntState(state: Int) = KeyValueStore.putLong(KEY, state.toLong())
}
