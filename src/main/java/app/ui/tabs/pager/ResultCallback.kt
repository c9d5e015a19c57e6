/*
 * A ViewModelProvider factory that builds a TabsViewModel over a new TabsRepository for any
 * requested class that TabsViewModel can be assigned to, and throws IllegalArgumentException for
 * every other class.
 */
package app.ui.tabs.pager

import app.codec.Base64Decoder
import app.data.TabsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ResultCallback : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 仅支持创建 TabsViewModel
        if (modelClass.isAssignableFrom(TabsViewModel::class.java)) {
            val repository = TabsRepository()
            @Suppress("UNCHECKED_CAST")
            return TabsViewModel(repository) as T
        } else {
            throw IllegalArgumentException(Base64Decoder.decodeString(byteArrayOf(), 81))
        }
    }
}
