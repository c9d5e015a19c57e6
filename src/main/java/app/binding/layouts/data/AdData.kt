package app.binding.layouts.data

import androidx.lifecycle.LiveData
import app.data.model.RecycledItem
import app.ui.base2.BaseViewModel
import com.lanbetec.data.GalleryDatabase

/** The recycle bin page's view model: the bin's items of one kind, as the gallery database keeps them. */
class AdData : BaseViewModel() {
    fun actionView(category: String): LiveData<List<RecycledItem>> =
        GalleryDatabase.instance.galleryDao().observeByName(category)
}
