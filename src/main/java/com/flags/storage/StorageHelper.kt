package com.flags.storage

import app.common.storage.kv.KeyValueStore

/** Keeps the adaptation flag (1 on, 0 off) that AppInitializer saves once the SDK is set up. */
object StorageHelper {
    private const val KEY = "adapt_flag"

    @JvmStatic fun saveFlag(flag: Int) = KeyValueStore.putLong(KEY, flag.toLong())
}
