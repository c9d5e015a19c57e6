/*
 * Builds a SearchViewModel backed by a new StationRepository for a ViewModelProvider; a request
 * for any other ViewModel class throws.
 */
package app.history.ui

import app.codec.Base64Decoder
import app.constants.SummaryRepository.StationRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype of SearchViewModel, so the cast to T still
            // holds.
            if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SearchViewModel(StationRepository()) as T
            }
            throw IllegalArgumentException(Base64Decoder.decode(byteArrayOf(), 190))
        }
    }
