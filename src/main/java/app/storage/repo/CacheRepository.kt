// In-process store of the last run's text mark, byte count and current recycled item.
package app.storage.repo

import app.recycle.model.RecycledFileInfo

object CacheRepository {
    private var text = ""
    private var count = 0L
    private var entry: RecycledFileInfo? = null

    fun getString(): String = text

    fun resetString() {
        text = ""
    }

    fun getLong(): Long = count

    fun setLong(value: Long) {
        count = value
    }

    fun putCacheEntry(item: RecycledFileInfo) {
        entry = item
    }

    fun getCacheEntry(): RecycledFileInfo? = entry

    fun removeKey(): Boolean {
        val had = entry != null
        entry = null
        return had
    }

    fun clear() {
        text = ""
        count = 0L
        entry = null
    }
}
