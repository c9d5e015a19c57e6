// View model of the days-event page: the entered event (kept for the process) and whether the input panel shows.
package app.ui.daysevent.model

import androidx.lifecycle.MutableLiveData
import app.drawer.model.ResultCallback
import app.ui.base2.BaseViewModel

class DaysEventViewModel : BaseViewModel() {
    val items = MutableLiveData<ResultCallback>()
    val loading = MutableLiveData(false)

    fun loadData() {
        saved?.let { items.value = it }
    }

    fun setLoading(show: Boolean) {
        loading.value = show
    }

    fun addReminder(event: ResultCallback) {
        saved = event
        items.value = event
    }

    private companion object {
        var saved: ResultCallback? = null
    }
}
