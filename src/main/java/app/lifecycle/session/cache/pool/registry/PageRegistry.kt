/*
 * Keeps per-slot lists of cached AdError2 entries in one lazily built shared registry and works
 * out which ad slots still need an ad. findEntry and listEntries turn slot ids or config lists
 * into Descriptors through the configured DescriptorFilter, and wrap those with no ready or cached
 * ad as AdEntry pool items. getChain picks what to serve for a descriptor: a new AdError2 around
 * the manager's ready parameters or, for shareable types, the highest-priority cached entry.
 * Counting cached entries first recycles and drops expired ones, so hasEntries and totalEntries
 * also prune the map.
 */
package app.lifecycle.session.cache.pool.registry

import app.common.format.concat.ConcatHelper
import app.common.text.codec.strings.StringDecoder
import app.net.config.card.ServiceSessionHolder
import app.lifecycle.remote.core.config.log.AdLog
import app.lifecycle.session.ads.loading.task.AdRequest
import app.net.config.model.state.Descriptor
import app.net.config.model.state.DescriptorFilter
import app.lifecycle.remote.core.logging.log
import app.lifecycle.session.cache.ad.AdError2
import app.lifecycle.session.cache.pool.item.PoolItem
import app.lifecycle.session.cache.rule.AdTypeRules
import ad.api.AdManager2
import app.log.handler.MediaBannerAd
import com.x.t.NativeStrings

class PageRegistry {
    /**
     * Keyed by slot id. A list is created on the first addEntry for a key and is never taken out
     * of the map, so a key whose entries were all removed keeps an empty list and getEntries then
     * returns an empty list rather than null.
     */
    private val entriesByKey: MutableMap<String, MutableList<AdError2>> = mutableMapOf()

    companion object {
        // The lazy delegate builds the single registry on the first getInstance call, with
        // Kotlin's default synchronized initialization.
        @get:JvmName("lazyInstance") private val instance: PageRegistry by lazy {
            PageRegistry()
        }

        @JvmField
        val initStates: String = StringDecoder.decode(byteArrayOf(), 126)

        @JvmStatic
        fun getInstance(): PageRegistry = instance
    }

    /**
     * Returns an item only when a filter is configured, the slot maps to a descriptor with state
     * 2, and isAvailable passes; every other path logs and returns null.
     */
    fun findEntry(slotId: String): PoolItem? {
        val descriptorFilter = ServiceSessionHolder.config.filterList
        if (descriptorFilter == null) {
            AdLog.log(StringDecoder.decode(byteArrayOf(), 204), NativeStrings.decodeString(byteArrayOf(), 112))
        } else {
            val descriptor = descriptorFilter.toDescriptor(slotId, 2)
            if (descriptor == null) {
                AdLog.log(NativeStrings.decodeString(byteArrayOf(), 155), ConcatHelper.concatText(byteArrayOf(), 46, StringBuilder(), slotId))
            } else {
                if (isAvailable(descriptor)) {
                    return AdEntry(AdRequest(descriptor.adId), descriptor)
                }
                AdLog.log(StringDecoder.decode(byteArrayOf(), 139), ConcatHelper.joinText(byteArrayOf(), 103, StringBuilder(), slotId))
            }
        }
        return null
    }

    fun getEntries(key: String): List<AdError2>? {
        val entries = entriesByKey[key]
        // filter builds a new list, so callers cannot change the stored list. Entries whose ad was
        // removed are hidden but stay stored. Null only for a key that was never added.
        return entries?.filter { !it.isAdRemoved() }
    }

    fun removeEntry(key: String, entry: AdError2) {
        val entries = entriesByKey[key]
        if (!entries.isNullOrEmpty()) {
            entries.remove(entry)
        }
    }

    /** Drops the slot's cached entry that a banner ad was made from. */
    fun removeEntry(key: String, ad: MediaBannerAd) {
        // Uses identity (===), so only entries holding that exact config object are dropped. Does
        // nothing for an unknown key.
        entriesByKey[key]?.removeAll { it.readyParam === ad.getConfig() }
    }

    private fun releaseExpired(key: String) {
        val entries = entriesByKey[key]
        if (entries.isNullOrEmpty()) {
            return
        }
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Removing through the iterator lets the list shrink during the loop without a
            // ConcurrentModificationException. Each expired entry is recycled before it is
            // dropped.
            if (entry.isExpired()) {
                val tag = NativeStrings.decodeString(byteArrayOf(), 23)
                val builder = StringBuilder()
                ConcatHelper.appendText(byteArrayOf(), 127, builder, key)
                AdLog.log(tag, builder.append(NativeStrings.decodeString(byteArrayOf(), 230)).append(entry.priority).toString())
                entry.onRecycle()
                iterator.remove()
            }
        }
    }

    fun addEntry(key: String, entry: AdError2) {
        AdLog.log(StringDecoder.decode(byteArrayOf(), 137), ConcatHelper.joinText(byteArrayOf(), 56, StringBuilder(), key))
        val entries = entriesByKey[key]
        if (entries == null) {
            entriesByKey[key] = mutableListOf(entry)
        } else {
            entries.add(entry)
        }
    }

    /**
     * state picks the config list: 2 is whitelist, 1 is excludes, anything else is includes. The
     * same state goes to toDescriptor. Returns null for an empty list, but an empty list when no
     * item maps to a descriptor.
     */
    private fun getEntriesAsAdRequests(filter: DescriptorFilter, state: Int): List<Descriptor>? {
        val list = when (state) {
            2 -> ServiceSessionHolder.config.whitelist
            1 -> ServiceSessionHolder.config.excludes
            else -> ServiceSessionHolder.config.includes
        }
        if (list.isEmpty()) {
            return null
        }
        val result = mutableListOf<Descriptor>()
        for (url in list) {
            val descriptor = filter.toDescriptor(url, state)
            if (descriptor != null) {
                result.add(descriptor)
            }
        }
        return result
    }

    fun getChain(descriptor: Descriptor): AdError2? {
        val readyParam = AdManager2.obtainInstance().getReadyParam(descriptor.adId)
        AdLog.log(StringDecoder.decode(byteArrayOf(), 96), "${NativeStrings.decodeString(byteArrayOf(), 13)}${readyParam?.adType}${NativeStrings.decodeString(byteArrayOf(), 2)}${readyParam?.slot}${StringDecoder.decode(byteArrayOf(), 184)}${readyParam?.level}")

        var namedEntry: AdError2? = null
        if (readyParam != null) {
            namedEntry = AdError2(descriptor, readyParam)
        }

        // Without a ready ad, shareable types fall back to the best cached entry of the slot
        if (namedEntry == null && AdTypeRules.isCacheShareable(descriptor.type)) {
            // Goes through getEntries, so entries with removed ads are skipped; expired entries
            // are not pruned on this path.
            namedEntry = getNamedEntry(descriptor.slotId)
        }

        AdLog.log(NativeStrings.decodeString(byteArrayOf(), 246), "${NativeStrings.decodeString(byteArrayOf(), 49)}${namedEntry?.readyParam?.adType}${NativeStrings.decodeString(byteArrayOf(), 68)}${namedEntry?.readyParam?.slot}${StringDecoder.decode(byteArrayOf(), 54)}${namedEntry?.readyParam?.level}")
        return namedEntry
    }

    private fun getNamedEntry(key: String): AdError2? {
        val entries = getEntries(key)
        if (entries.isNullOrEmpty()) {
            return null
        }
        if (entries.size == 1) {
            return entries.first()
        }
        // The strict < keeps the earliest of tied entries: priorities 3, 5, 5 pick the second
        // entry.
        var maxPriority = entries.first().priority
        var result = entries.first()
        for (entry in entries.asSequence().drop(1)) {
            val current = entry.priority
            if (maxPriority < current) {
                result = entry
                maxPriority = current
            }
        }
        return result
    }

    fun listEntries(): List<PoolItem>? {
        // Both guards log and return null, so callers get null both when the feature is off and
        // when no filter is set.
        if (!ServiceSessionHolder.config.retryOnFailure) {
            AdLog.log(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 172))
            return null
        }
        val descriptorFilter = ServiceSessionHolder.config.filterList
        if (descriptorFilter == null) {
            AdLog.log(NativeStrings.decodeString(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 146))
            return null
        }
        return buildGroupedEntries(descriptorFilter)
    }

    private fun cachedCount(descriptor: Descriptor): Int {
        // Pruning comes first so expired entries are never counted as available.
        releaseExpired(descriptor.slotId)
        val entries = getEntries(descriptor.slotId)
        return entries?.size ?: 0
    }

    private fun readyCount(descriptor: Descriptor): Int {
        // Adds at most 1, however many ads the manager holds for this id.
        return if (AdManager2.obtainInstance().isADReady(descriptor.adId)) {
            1
        } else {
            0
        }
    }

    fun totalEntries(descriptor: Descriptor): Int {
        val ready = readyCount(descriptor)
        val cached = cachedCount(descriptor)
        val tag = NativeStrings.decodeString(byteArrayOf(), 148)
        val builder = StringBuilder()
        ConcatHelper.appendInt(byteArrayOf(), 119, builder, ready)
        AdLog.log(tag, ConcatHelper.joinInt(byteArrayOf(), 152, builder, cached))
        // For example, a ready ad plus two unexpired cached entries gives 1 + 2 = 3.
        return ready + cached
    }

    fun hasEntries(descriptor: Descriptor): Boolean {
        return totalEntries(descriptor) > 0
    }

    private fun isAvailable(descriptor: Descriptor): Boolean {
        var available = false
        // True only when debugMode is on, the slot has no ready or cached ad, and the descriptor
        // matches a list: includes by adId, excludes by type, or whitelist by slotId. hasEntries,
        // and so its pruning, runs only in debug mode.
        if (!ServiceSessionHolder.config.debugMode) {
            AdLog.log(StringDecoder.decode(byteArrayOf(), 86), StringDecoder.decode(byteArrayOf(), 166) + descriptor.slotId)
        } else if (hasEntries(descriptor)) {
            AdLog.log(NativeStrings.decodeString(byteArrayOf(), 170), NativeStrings.decodeString(byteArrayOf(), 236) + descriptor.slotId)
        } else if (ServiceSessionHolder.config.includes.contains(descriptor.adId)
            || ServiceSessionHolder.config.excludes.contains(descriptor.type)
            || ServiceSessionHolder.config.whitelist.contains(descriptor.slotId)
        ) {
            available = true
        }
        return available
    }

    private fun buildGroupedEntries(filter: DescriptorFilter): List<PoolItem>? {
        // The linked set keeps first-seen order (includes, then excludes, then whitelist) and
        // drops descriptors that compare equal.
        val descriptors = linkedSetOf<Descriptor>()
        val includeEntries = getEntriesAsAdRequests(filter, 0)
        if (includeEntries != null) {
            descriptors.addAll(includeEntries)
        }
        val excludeEntries = getEntriesAsAdRequests(filter, 1)
        if (excludeEntries != null) {
            descriptors.addAll(excludeEntries)
        }
        val whitelistEntries = getEntriesAsAdRequests(filter, 2)
        if (whitelistEntries != null) {
            descriptors.addAll(whitelistEntries)
        }
        // Null only when no descriptor was found. An empty list comes back when every descriptor
        // already has entries. Each hasEntries call also prunes that slot's expired entries.
        return if (descriptors.isEmpty()) null else descriptors.filter { !hasEntries(it) }.map { AdEntry(AdRequest(it.adId), it) }
    }
}
