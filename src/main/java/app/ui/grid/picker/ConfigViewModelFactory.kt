/*
 * Supplies ConfigViewModel instances to ViewModelProvider, building each one with a new
 * ItemProvider as its item store and rejecting requests for any unrelated class.
 */
package app.ui.grid.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.strings.ItemProvider
import com.x.t.NativeStrings

/**
 * Factory for creating ConfigViewModel instances.
 */
class ConfigViewModelFactory : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ConfigViewModel or any of its supertypes, which is what makes
        // the unchecked cast to T below hold.
        if (!modelClass.isAssignableFrom(ConfigViewModel::class.java)) {
            throw IllegalArgumentException(NativeStrings.decodeString(byteArrayOf(), 86))
        }
        
        return ConfigViewModel(
            itemStore = ItemProvider()
        ) as T
    }
}
