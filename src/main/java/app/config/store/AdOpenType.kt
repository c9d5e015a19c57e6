/*
 * ViewModelProvider.Factory that builds a new StoreConfig and rejects any other requested class.
 */
package app.config.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.x.t.NativeStrings

class AdOpenType: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // StoreConfig or any supertype of it passes this check, and anything else throws.
        if (!modelClass.isAssignableFrom(StoreConfig::class.java)) {
            throw IllegalArgumentException(NativeStrings.decode(byteArrayOf(), 140))
        }

        @Suppress("UNCHECKED_CAST")
        return StoreConfig() as T
    }
}
