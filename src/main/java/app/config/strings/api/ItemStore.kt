// Where the tool grid's items come from and where their selection is kept.
package app.config.strings.api

import app.playlist.items.model.PlaylistItem

interface ItemStore {
    suspend fun fetchItems(forceRefresh: Boolean): List<PlaylistItem>

    fun getCount(type: Int): Int

    suspend fun storeItems(items: List<PlaylistItem>)
}
