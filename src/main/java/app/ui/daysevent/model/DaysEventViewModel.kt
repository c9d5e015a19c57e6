// View model of the days-event page: the entered event, kept through CalendarHelper's store, and whether the input
// panel shows.
package app.ui.daysevent.model

import androidx.lifecycle.MutableLiveData
import app.calendar.picker.CalendarHelper
import app.drawer.model.ResultCallback
import app.ui.base2.BaseViewModel

class DaysEventViewModel : BaseViewModel() {
    val items = MutableLiveData<ResultCallback>()
    val loading = MutableLiveData(false)

    fun loadData() {
        CalendarHelper.getResult()?.let { items.value = it }
    }

    fun setLoading(show: Boolean) {
        loading.value = show
    }

    fun addReminder(event: ResultCallback) {
        CalendarHelper.saveResult(event)
        items.value = event
    }
}
