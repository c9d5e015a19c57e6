/*
 * Builds a HistoryViewModel with a new HistoryRepository when the requested class is
 * HistoryViewModel or one of its supertypes; any other class gets an IllegalArgumentException.
 */
package app.history.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.databinding.repository.HistoryRepository

/**
 * 工厂：根据 ViewModel Class 动态创建
 */
class HistoryViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HistoryViewModel(HistoryRepository()) as T
        }
        throw IllegalArgumentException(Base64Decoder.decode(byteArrayOf(), 242))
    }
}
