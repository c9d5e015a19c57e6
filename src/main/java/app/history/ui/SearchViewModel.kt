package app.history.ui

import android.os.Parcelable
import androidx.lifecycle.LiveData
import app.constants.SummaryRepository.StationRepository
import app.ui.base2.BaseViewModel

/** The clean summary page's model: the items its source found. */
class SearchViewModel(private val repository: StationRepository) : BaseViewModel() {
    fun getItemList(): LiveData<List<Parcelable>> = repository.items
}
