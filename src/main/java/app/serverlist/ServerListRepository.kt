/*
 * Tracks the enabled state of the packages named in the loaded server list. prepareSession stores
 * a snapshot of each listed package with its current enabled flag. findAvailableItem later parses
 * that snapshot and returns the first package that was disabled when stored but is enabled now. It
 * only finds something after a prepareSession call has stored a snapshot. checkServerAvailability
 * answers from the configured list without touching the cache.
 */
package app.serverlist

import app.ad.config.PackageConfig
import app.ads.config2.ConfigStore
import app.background.io.AppContext
import app.binding.files.PackageUtils
import app.cache.kv.CacheManager
import app.codec.Base64Decoder
import app.device2.StringStore
import app.log.AppLogger
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServerListRepository : DataStore {
    override fun onStatusChanged(status: Int) {}

    override suspend fun findAvailableItem(): PackageConfig? = loadFirstAvailableItem()

    /**
     * Returns 0 when the server name is in the configured list and 3 otherwise, including when no
     * config or list is loaded.
     */
    override suspend fun checkServerAvailability(server: String, forceCheck: Boolean): Int {
        val list = ConfigStore.loadConfig()?.serverListResponse?.servers
        return if (list != null && list.contains(server)) {
            0
        } else {
            3
        }
    }

    /**
     * Returns 0 whether or not the refresh stored anything.
     */
    override suspend fun prepareSession(key: String): Int {
        refreshCache()
        return 0
    }

    /**
     * Runs on the IO dispatcher and logs the elapsed milliseconds whether or not a match is found.
     */
    private suspend fun loadFirstAvailableItem(): PackageConfig? = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        val list = loadItemList()
        var result: PackageConfig? = null

        if (list == null || list.isEmpty()) {
            AppLogger.log(StringStore.INSTANCE, NativeStrings.decodeString(byteArrayOf(), 24), Base64Decoder.decodeString(byteArrayOf(), 246))
        } else {
            // Example: the snapshot holds a with isEnabled false and b with true. If a is now
            // enabled, a is returned, while b is never picked even if it is still enabled.
            result = list.firstOrNull { !it.isEnabled && PackageUtils.isPackageEnabled(AppContext.instance.context, it.packageName) }
        }

        val endTime = System.currentTimeMillis()
        AppLogger.log(StringStore.INSTANCE, Base64Decoder.decodeString(byteArrayOf(), 56), NativeStrings.decodeString(byteArrayOf(), 38) + (endTime - startTime))
        result
    }

    /**
     * An empty cached string yields null instead of being handed to the parser.
     */
    private suspend fun loadItemList(): List<PackageConfig>? = withContext(Dispatchers.IO) {
        val cachedStr = CacheManager.getString(Base64Decoder.decodeString(byteArrayOf(), 127))
        if (cachedStr.isEmpty()) {
            AppLogger.log(StringStore.INSTANCE, NativeStrings.decodeString(byteArrayOf(), 146), NativeStrings.decodeString(byteArrayOf(), 53))
            return@withContext null
        }
        return@withContext PackageConfig.parseList(cachedStr)
    }

    private suspend fun loadCachedItems(): List<PackageConfig>? = withContext(Dispatchers.IO) {
        val config = ConfigStore.loadConfig()
        val serverList = config?.serverListResponse

        if (serverList == null) {
            AppLogger.log(StringStore.INSTANCE, NativeStrings.decodeString(byteArrayOf(), 6), NativeStrings.decodeString(byteArrayOf(), 102))
            return@withContext null
        }

        val servers = serverList.servers
        // Each server name becomes a config holding its enabled state at this moment, which later
        // checks compare against.
        if (servers != null && !servers.isEmpty()) {
            servers.map { name ->
                PackageConfig(
                    name,
                    PackageUtils.isPackageEnabled(AppContext.instance.context, name)
                )
            }
        } else {
            AppLogger.log(StringStore.INSTANCE, NativeStrings.decodeString(byteArrayOf(), 86), NativeStrings.decodeString(byteArrayOf(), 244))
            null
        }
    }

    private suspend fun refreshCache() {
        withContext(Dispatchers.IO) {
            val freshList = loadCachedItems()
            // A null or empty fresh list leaves the existing snapshot untouched rather than
            // overwriting it.
            if (freshList == null || freshList.isEmpty()) {
                AppLogger.log(StringStore.INSTANCE, Base64Decoder.decodeString(byteArrayOf(), 184), Base64Decoder.decodeString(byteArrayOf(), 132))
                return@withContext
            }
            val startTime = System.currentTimeMillis()
            val serialized = PackageConfig.serializeList(freshList)
            // Skips the write when serialization gives null or empty text, so the previous
            // snapshot stays.
            if (!serialized.isNullOrEmpty()) {
                CacheManager.putString(NativeStrings.decodeString(byteArrayOf(), 180), serialized)
            }
            val endTime = System.currentTimeMillis()
            AppLogger.log(StringStore.INSTANCE, NativeStrings.decodeString(byteArrayOf(), 55), Base64Decoder.decodeString(byteArrayOf(), 83) + (endTime - startTime))
        }
    }

    companion object {
        @JvmField
        val CACHE_KEY = NativeStrings.decodeString(byteArrayOf(), 73)

        @JvmField
        val CACHE_NAME = NativeStrings.decodeString(byteArrayOf(), 79)

        /**
         * Created on first access, and Kotlin's default lazy is synchronized, so concurrent first
         * calls share one instance.
         */
        @JvmStatic
        val instance: ServerListRepository by lazy { ServerListRepository() }
    }
}
