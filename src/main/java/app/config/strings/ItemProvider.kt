// The tool grid's items: one per tool code of StringTable, titled by its text; keeps the stored list and each tool's count.
package app.config.strings

import android.tkhctsio.lrctspower.R
import app.config.strings.api.ItemStore
import app.playlist.items.model.PlaylistItem

class ItemProvider : ItemStore {
    private var stored: List<PlaylistItem>? = null
    private val counts = HashMap<Int, Int>()

    override suspend fun fetchItems(forceRefresh: Boolean): List<PlaylistItem> {
        val cached = stored
        if (cached != null && !forceRefresh) return cached
        return CODES.map { PlaylistItem(it, StringTable.instance.lookup(it), R.drawable.smd) }.also { stored = it }
    }

    override fun getCount(type: Int): Int = counts[type] ?: 0

    override suspend fun storeItems(items: List<PlaylistItem>) {
        stored = items
        items.forEach { counts[it.type] = it.count }
    }

    companion object {
        private val CODES = intArrayOf(
            StringTable.STRING_KEY_101, StringTable.STRING_KEY_102, StringTable.STRING_KEY_104, StringTable.STRING_KEY_105,
            StringTable.STRING_KEY_107, StringTable.STRING_KEY_108, StringTable.STRING_KEY_111, StringTable.STRING_KEY_211,
            StringTable.STRING_KEY_311, StringTable.STRING_KEY_411, StringTable.STRING_KEY_511, StringTable.STRING_KEY_611,
            StringTable.STRING_KEY_711, StringTable.STRING_KEY_811
        )
    }
}
