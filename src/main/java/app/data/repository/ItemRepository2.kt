// The media items' repository behind the item view models: each fetch queries the device's media (PageRepository)
// and posts the result to the list it fills; the pending list is set by its view model.
package app.data.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.binding.layouts.PageRepository
import app.recycle.model.RecycledFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemRepository2(private val pages: PageRepository = PageRepository.instance) {
    val itemsLiveData = MutableLiveData<List<RecycledFileInfo>>()
    val recentLiveData = MutableLiveData<List<RecycledFileInfo>>()
    val pendingLiveData = MutableLiveData<List<RecycledFileInfo>>()
    val favoritesLiveData = MutableLiveData<List<RecycledFileInfo>>()

    /** The images of the folder (query), one page of them. */
    suspend fun fetchItems(context: Context, query: String, page: Int, pageSize: Int) {
        itemsLiveData.postValue(withContext(Dispatchers.IO) { pages.queryPages(context, query, page, pageSize) }.orEmpty())
    }

    /** The videos of the folder (query), one page of them. */
    suspend fun syncItems(context: Context, query: String, page: Int, pageSize: Int) {
        recentLiveData.postValue(withContext(Dispatchers.IO) { pages.searchPages(context, query, page, pageSize) }.orEmpty())
    }

    /** The images of the folder whose mime type starts with the filter. */
    suspend fun fetchFilteredItems(context: Context, query: String, page: Int, pageSize: Int, filter: String) {
        val found = withContext(Dispatchers.IO) { pages.queryPages(context, query, page, pageSize) }.orEmpty()
        itemsLiveData.postValue(found.filter { it.mimeType.orEmpty().startsWith(filter) })
    }

    /** Refreshes the images and the videos of every folder. */
    suspend fun refreshAll(context: Context) {
        fetchItems(context, "", 1, Int.MAX_VALUE)
        syncItems(context, "", 1, Int.MAX_VALUE)
    }
}
