package app.core.feature.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.actions.TaskManager
import app.data.model.RecycledItem
import app.ui.base2.BaseViewModel
import com.lanbetec.data.GalleryDatabase

/** The recycle bin tabs' and preview's view model, over the bin's keeper. */
class AdData(val repository: TaskManager) : BaseViewModel() {
    fun getItems(source: String): LiveData<List<RecycledItem>> = GalleryDatabase.instance.galleryDao().observeByName(source)

    class Factory(private val repository: TaskManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AdData(repository) as T
    }
}
