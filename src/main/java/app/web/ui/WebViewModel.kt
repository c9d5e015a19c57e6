/** The web page's view model, made by its factory. */
package app.web.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WebViewModel : ViewModel() {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewModel() as T
    }
}
