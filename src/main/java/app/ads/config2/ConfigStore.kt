package app.ads.config2

import app.cache.SdkBootstrap
import app.sync.repository.DataSyncManager
import kotlin.jvm.JvmStatic

object ConfigStore {
    val instance: ConfigStore get() = this

    fun currentConfig(): AppConfig? = loadConfig()

    // Cached token, initialised from SdkBootstrap
    @JvmStatic
    var cachedToken: String = SdkBootstrap.getUserToken()

    /**
     * Load config from DataSyncManager
     */
    fun loadConfig(): AppConfig? {
        val cache = DataSyncManager.getSyncManager().getUserStateValue()
        return cache?.data
    }

    /**
     * Get all config as Map
     */
    @Synchronized
    fun getAll(): Map<String, String>? {
        return loadConfig()?.let {
            return it.getConfigMap()
        }
    }

    /**
     * Get string value, or an empty string when absent
     */
    fun getString(key: String): String {
        return getAll()?.get(key) ?: ""
    }

    /**
     * Get boolean value
     */
    fun getBoolean(key: String, fallback: Boolean): Boolean {
        return getInt(key, if (fallback) 1 else 0) != 0
    }

    /**
     * Get integer value
     */
    fun getInt(key: String, fallback: Int): Int {
        val value = getAll()?.get(key)
        if (value.isNullOrEmpty()) return fallback
        return try {
            value.toInt()
        } catch (_: Exception) {
            fallback
        }
    }

    /**
     * Splits the comma-separated value stored under key into trimmed parts.
     */
    fun splitList(key: String): Array<String> {
        val s = getString(key)
        if (s.isEmpty()) return emptyArray()
        val parts = s.split(',')
        if (parts.isEmpty()) return emptyArray()
        return parts
            .map(String::trim)
            .toTypedArray()
    }

    /**
     * Parse the comma-separated list of ints stored under the given key; unparsable entries become 0.
     */
    fun parseIntList(value: String): IntArray {
        val parts = splitList(value)
        if (parts.isEmpty()) return intArrayOf()

        val out = IntArray(parts.size)
        for (i in parts.indices) {
            out[i] = parts[i].toIntOrNull() ?: 0
        }
        return out
    }
}
