/*
 * Connects UI code to ItemRepository2. Each fetch, sync, filter or refresh call starts a coroutine
 * and returns at once. Results reach observers through the repository LiveData this class
 * re-exposes, and the nested factory gives every ViewModel the same repository.
 */
package app.data.repository

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.recycle.model.RecycledFileInfo
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch

/**
 * ItemsViewModel
 *
 * ItemRepository2 ke calls viewModelScope mein launch karta hai aur uska LiveData expose karta hai.
 */
class ItemsViewModel(private val repository: ItemRepository2) : BaseViewModel() {
    companion object {
        @JvmField
        val TAG = String(byteArrayOf())
    }

    // ─── Public LiveData (Repository se directly expose) ─────────────────────
    val itemsLiveData    = repository.itemsLiveData
    /**
     * These are the repository's own LiveData objects, so anything the repository posts appears
     * here directly.
     */
    val recentLiveData   = repository.recentLiveData
    val pendingLiveData  = repository.pendingLiveData
    val favoritesLiveData = repository.favoritesLiveData

    // ─── Fetch ───────────────────────────────────────────────────────────────

    fun fetchItems(context: Context, query: String = String(byteArrayOf()), page: Int = 1, pageSize: Int = Int.MAX_VALUE) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, stopping any
        // repository work still running.
        viewModelScope.launch {
            // The defaults pass page 1 and Int.MAX_VALUE as the page size; how these limit results
            // is up to the repository.
            repository.fetchItems(context, query, page, pageSize)
        }
    }

    // ─── Sync ────────────────────────────────────────────────────────────────

    fun syncItems(context: Context, query: String = String(byteArrayOf()), page: Int = 1, pageSize: Int = Int.MAX_VALUE) {
        viewModelScope.launch {
            repository.syncItems(context, query, page, pageSize)
        }
    }

    /**
     * Filter ke sath items fetch karta hai.
     */
    fun fetchFilteredItems(context: Context, query: String = String(byteArrayOf()), page: Int = 1, pageSize: Int = Int.MAX_VALUE, filter: String = String(byteArrayOf())) {
        viewModelScope.launch {
            repository.fetchFilteredItems(context, query, page, pageSize, filter)
        }
    }

    // ─── Refresh (all collections) ───────────────────────────────────────────

    fun refreshAll(context: Context) {
        viewModelScope.launch {
            repository.refreshAll(context)
        }
    }

    // ─── Pending items setter ────────────────────────────────────────────────

    /**
     * Pending items ko pendingLiveData mein post karta hai.
     */
    fun setPendingItems(list: List<RecycledFileInfo>) {
        // Writes straight into the repository's LiveData and can be called from any thread. If
        // several posts arrive before the main thread runs, only the last list is delivered.
        pendingLiveData.postValue(list)
    }

    // ─── Factory ─────────────────────────────────────────────────────────────

    class ItemsViewModelFactory(
        private val repository: ItemRepository2
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not inspected; every call returns a new ItemsViewModel through the
            // unchecked cast.
            return ItemsViewModel(repository) as T
        }
    }
}
