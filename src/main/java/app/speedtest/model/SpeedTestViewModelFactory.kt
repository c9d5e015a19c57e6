package app.speedtest.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder

class SpeedTestViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SpeedTestViewModel::class.java)) {
            return SpeedTestViewModel() as T
        }
        throw IllegalArgumentException(Base64Decoder.decodeString(byteArrayOf(), 81))
    }
}
