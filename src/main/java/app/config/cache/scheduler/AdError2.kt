/*
 * Answers ad-cache questions by filtering TaskRegistry items by type and logging their counts
 * through StoreKeys.openStore(). It also gates refreshes by comparing a stored timestamp with a
 * configured interval. storeItem and removeItem resolve a scene name through RequestConfig to a
 * descriptor, then act on AdManager by that descriptor's id. readValidToken builds on
 * findHighestPriorityItem, so both depend on RequestConfig's sceneMatcher being set. Intervals are
 * configured in seconds, come from two different sources and are converted to milliseconds.
 */
package app.config.cache.scheduler

import app.ads.config2.ConfigStore
import app.sync.repository.DataSyncManager
import app.net.config.RequestConfig
import app.net.config.TaskRegistry
import app.net.config.AdManager
import app.net.config.card.ServiceSessionHolder
import app.prefs.StorageFacade
import app.codec.format.ErrorMessageBuilder as BuilderStrings
import app.base.util.strings.codec.StringCodec
import app.config.cache.StoreKeys
import com.x.t.NativeStrings
import java.util.concurrent.TimeUnit

/**
 * Ad cache scheduling facade.
 */
object AdError2 {
    /**
     * Fallback in seconds when the configured minimum interval is missing or not a valid long; it
     * becomes 5000 ms.
     */
    private const val MIN_INTERVAL_DEFAULT_SECONDS = 5L
    /**
     * Fallback in seconds for getMaxIntervalMillis; 600 becomes 600000 ms.
     */
    private const val MAX_INTERVAL_DEFAULT_SECONDS = 600L

    private val TAG = NativeStrings.decode(byteArrayOf(), 76)

    fun recordRefreshTime() {
        // Stores the current wall-clock time in milliseconds, and each call overwrites the
        // previous value.
        StorageFacade.putLong(StringCodec.decode(byteArrayOf(), 9), System.currentTimeMillis())
    }

    fun hasPendingItems(): Boolean {
        val interstitialItems = TaskRegistry.instance.filterByType(StringCodec.decode(byteArrayOf(), 0))
        val nativeItems = TaskRegistry.instance.filterByType(StringCodec.decode(byteArrayOf(), 178))
        val rewardedItems = TaskRegistry.instance.filterByType(StringCodec.decode(byteArrayOf(), 234))
        val hasAny = interstitialItems.isNotEmpty() || nativeItems.isNotEmpty() || rewardedItems.isNotEmpty()
        // Logs the sum of the first two list sizes, then the third size; for example, 2, 1 and 3
        // items log 3 followed by 3.
        StoreKeys.openStore().append("${NativeStrings.decode(byteArrayOf(), 117)}${interstitialItems.size + nativeItems.size}${StringCodec.decode(byteArrayOf(), 77)}${rewardedItems.size}")
        return hasAny
    }

    fun hasCachedItems(): Boolean {
        val appOpenItems = TaskRegistry.instance.filterByType(StringCodec.decode(byteArrayOf(), 155))
        StoreKeys.openStore().append("${NativeStrings.decode(byteArrayOf(), 194)}${appOpenItems.size}")
        return appOpenItems.isNotEmpty()
    }

    fun hasLegacyItems(): Boolean {
        val splashItems = TaskRegistry.instance.filterByType(NativeStrings.decode(byteArrayOf(), 190))
        StoreKeys.openStore().append("${NativeStrings.decode(byteArrayOf(), 100)}${splashItems.size}")
        return splashItems.isNotEmpty()
    }

    fun hasPendingLegacyItems(): Boolean {
        val rewardedVideoItems = TaskRegistry.instance.filterByType(StringCodec.decode(byteArrayOf(), 115))
        val rewardedItems = TaskRegistry.instance.filterByType(NativeStrings.decode(byteArrayOf(), 46))
        StoreKeys.openStore().append("${StringCodec.decode(byteArrayOf(), 82)}${rewardedItems.size + rewardedVideoItems.size}")
        return rewardedItems.isNotEmpty() || rewardedVideoItems.isNotEmpty()
    }

    fun storeItem(sceneName: String) {
        val scene = RequestConfig.getInstance().findDescriptor(sceneName)
        // A missing scene logs here and then again below, because descriptor stays null and the
        // later else branch also runs.
        val descriptor = if (scene == null) {
            StoreKeys.openStore().wtfMessage(StringCodec.decode(byteArrayOf(), 99))
            null
        } else {
            TaskRegistry.instance.findByType(scene.type)
        }
        if (descriptor != null) {
            val hasCache = AdManager.instance.isAdCached(descriptor.id)
            val builder = StringBuilder()
            // Appends the decoded text and the cache flag, and the finished line ends with the
            // descriptor. This method only logs and writes nothing to the cache.
            BuilderStrings.appendDecoded(byteArrayOf(), 116, builder, hasCache)
            StoreKeys.openStore().append(builder.append(NativeStrings.decode(byteArrayOf(), 165)).append(descriptor).toString())
        } else {
            StoreKeys.openStore().wtfMessage(NativeStrings.decode(byteArrayOf(), 140))
        }
    }

    fun removeItem(sceneName: String) {
        val scene = RequestConfig.getInstance().findDescriptor(sceneName)
        // When either the scene or its descriptor is missing, the method does nothing and reports
        // nothing.
        val descriptor = scene?.let { TaskRegistry.instance.findByType(it.type) }
        if (descriptor != null) {
            AdManager.instance.removeAd(descriptor.id)
        }
    }

    fun getMinIntervalMillis(): Long {
        val config = ConfigStore.loadConfig()
        // Any null link or non-numeric text falls back to 5, while "30" gives 30000 ms. Negative
        // text passes through unchanged.
        val intervalSeconds = config?.adConfig2?.adScenes?.minInterval?.toLongOrNull() ?: MIN_INTERVAL_DEFAULT_SECONDS
        val interval = intervalSeconds
        val millis = TimeUnit.SECONDS.toMillis(interval)
        return millis
    }

    // True while the last recorded refresh lies within the minimum interval.
    fun isRefreshDue(): Boolean {
        // A missing stored value reads as 0, so the difference becomes the full epoch time and the
        // check returns false.
        val lastCheckTime = StorageFacade.getLong2(NativeStrings.decode(byteArrayOf(), 147), 0L)
        val timeSinceIsRefresh = System.currentTimeMillis() - lastCheckTime
        // Because of abs, a stored time in the future also counts by its distance. A negative
        // minimum interval makes the result always false.
        val shouldRefresh = Math.abs(timeSinceIsRefresh) < getMinIntervalMillis()
        return shouldRefresh
    }

    fun readValidToken(): String {
        val highestPriorityItem = findHighestPriorityItem()
        if (highestPriorityItem == null) {
            StoreKeys.openStore().wtfMessage(NativeStrings.decode(byteArrayOf(), 36))
            return ""
        }
        // The primary check is tried first and wins when both would match, and both checks need a
        // non-null sceneMatcher.
        val rawVideoId = if (RequestConfig.getInstance().sceneMatcher?.acceptsPrimary(highestPriorityItem.descriptor) == true) {
            StringCodec.decode(byteArrayOf(), 160)
        } else if (RequestConfig.getInstance().sceneMatcher?.acceptsFallback(highestPriorityItem.descriptor) == true) {
            NativeStrings.decode(byteArrayOf(), 209)
        } else {
            // The empty id from this branch is still passed to the hasAds check below.
            StoreKeys.openStore().wtfMessage(StringCodec.decode(byteArrayOf(), 106))
            ""
        }
        // Every failure path gives callers an empty string rather than null.
        if (!AdManager.instance.hasAds(rawVideoId)) {
            StoreKeys.openStore().wtfMessage(NativeStrings.decode(byteArrayOf(), 116))
            return ""
        }
        return rawVideoId
    }

    fun findItemsByType(type: String): List<ServiceSessionHolder.ScopedSetting> {
        val result = TaskRegistry.instance.filterByType(type)
        return result
    }

    fun getMaxIntervalMillis(): Long {
        val config = DataSyncManager.instance.user
        // Reads the user config from DataSyncManager, whereas the minimum reads ConfigStore; "120"
        // gives 120000 ms.
        val intervalSeconds = config?.adConfig2?.adScenes?.maxInterval?.toLongOrNull() ?: MAX_INTERVAL_DEFAULT_SECONDS
        val interval = intervalSeconds
        val millis = TimeUnit.SECONDS.toMillis(interval)
        return millis
    }

    fun findHighestPriorityItem(): ServiceSessionHolder.ScopedSetting? {
        return TaskRegistry.instance.getItems()
            .filter { item ->
                val type = item.descriptor.type
                val matcher = RequestConfig.getInstance().sceneMatcher
                // A null sceneMatcher rejects every item, so the method then returns null.
                matcher?.matches(type) == true || matcher?.isValidResultItem(type) == true
            }
            .maxByOrNull { item ->
                item.priority
            }
    }

    fun getAllItems(): List<ServiceSessionHolder.ScopedSetting> {
        val result = TaskRegistry.instance.getItems()
        return result
    }
}
