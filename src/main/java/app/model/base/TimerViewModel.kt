/*
 * Holds timer and playback state for a screen, backed by an item repository and the shared
 * CacheRepository object. The timer lives in LiveData that starts at 0, while position and play
 * state are read through CacheRepository on each access. The play method checks the cached entry:
 * if it carries a record id, it syncs that record, and otherwise it fetches filtered items.
 * Repository calls run in viewModelScope, so they end when the ViewModel is cleared.
 */
package app.model.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.codec.Base64Decoder
import app.data.repository.ItemRepository2
import app.recycle.model.RecycledFileInfo
import app.storage.repo.CacheRepository
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch

class TimerViewModel(private val service: ItemRepository2) : BaseViewModel() {
    /**
     * Holds the repository's own LiveData reference, not a separate object.
     */
    val items: MutableLiveData<List<RecycledFileInfo>> = service.itemsLiveData
    val timerValue: MutableLiveData<Long> = MutableLiveData()
    private val playerLazy = lazy { CacheRepository }
    val player: CacheRepository by playerLazy
    val isPlaying: Boolean get() = player.removeKey()
    val position: Long get() = player.getLong()

    init {
        timerValue.value = 0L
    }

    fun seekBy(offset: Long) {
        // The new position is the current one plus the offset, so 5000 with an offset of -2000
        // becomes 3000.
        player.setLong(offset + position)
    }

    fun scheduleRefresh(context: Context, key: String) {
        // Asks for page 1 with a page size of Int.MAX_VALUE, so all items arrive in one page.
        viewModelScope.launch { service.syncItems(context, key, 1, Int.MAX_VALUE) }
    }

    /**
     * postValue can be called from any thread, but the change reaches timerValue later on the main
     * thread.
     */
    fun setTimerValue(newTime: Long) = timerValue.postValue(newTime)

    fun addTime(value: Long) {
        // The init block sets 0 first, so the non-null assertion holds.
        val currentTime = timerValue.value!!
        val newTime = currentTime + value
        timerValue.value = newTime
    }

    fun setCurrentItem(item: RecycledFileInfo) {
        player.putCacheEntry(item)
    }

    private fun onItemAvailable(callback: (RecycledFileInfo) -> Unit, default: () -> Unit) {
        val item = player.getCacheEntry()
        // The callback runs only when both the entry and its recordId are non-null; a cached entry
        // without a recordId falls back to default.
        if (item?.recordId != null) callback(item) else default()
    }

    // Refreshes the cached item when it has a record id, otherwise loads from the source.
    fun play(
        context: Context,
        query: String = Base64Decoder.decodeString(byteArrayOf(), 235),
        pageNumber: Int = 1,
        pageSize: Int = Int.MAX_VALUE,
        shuffle: String = Base64Decoder.decodeString(byteArrayOf(), 139)
    ) {
        val callback: (RecycledFileInfo) -> Unit = { item -> scheduleRefresh(context, item.recordId.toString()) }
        val default: () -> Unit =
            { viewModelScope.launch { service.fetchFilteredItems(context, query, pageNumber, pageSize, shuffle) } }
        onItemAvailable(callback, default)
    }

    class TimerViewModelFactory(private val service: ItemRepository2) : ViewModelProvider.Factory {
        /**
         * Always builds a TimerViewModel for the given repository, whatever class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TimerViewModel(service) as T
    }
}
