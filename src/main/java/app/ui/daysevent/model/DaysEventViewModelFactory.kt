// Factory of the days-event page's view model.
package app.ui.daysevent.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DaysEventViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DaysEventViewModel() as T
}
