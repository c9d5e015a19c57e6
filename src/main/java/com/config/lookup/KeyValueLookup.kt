package com.config.lookup

import app.ads.config2.ConfigStore

/** A value of the synced app config by its key ("" when absent). */
object KeyValueLookup {
    @JvmStatic
    fun lookup(key: String): String = ConfigStore.getString(key)
}
