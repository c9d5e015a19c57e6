package app.core.feature.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.actions.TaskManager
import app.ui.base2.BaseViewModel

/** The recycle bin tabs' view model, over the bin's keeper. */
class AdData(val repository: TaskManager) : BaseViewModel() {
    class Factory(private val repository: TaskManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AdData(repository) as T
    }
}
