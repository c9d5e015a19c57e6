package app.download.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder

class LottieAnimationViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LottieAnimationViewModel::class.java)) {
            return LottieAnimationViewModel() as T
        }
        throw IllegalArgumentException(Base64Decoder.decodeString(byteArrayOf(), 160))
    }
}
