/*
 * Builds TimerViewModel instances for ViewModelProvider and throws IllegalArgumentException for
 * any other requested class.
 */
package app.cleanup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder

class ProgressViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(TimerViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TimerViewModel() as T
        }
        throw IllegalArgumentException(Base64Decoder.decodeString(byteArrayOf(), 196))
    }
}
