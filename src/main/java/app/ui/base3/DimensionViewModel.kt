// The ledger summary page's model (app.listing.DimensionHelper): the month's total, the page mode (0 the grouped list,
// 1 the daily totals) and the daily totals of the month's entries.
package app.ui.base3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.picker.CardStyle
import app.drawer.model.AdError2
import app.ui.base2.BaseViewModel

open class DimensionViewModel : BaseViewModel() {
    private val total = MutableLiveData<String>()
    private val mode = MutableLiveData(0)
    private val details = MutableLiveData<List<AdError2>>()

    fun getTotal(): LiveData<String> = total

    fun getMode(): LiveData<Int> = mode

    fun getDetails(): LiveData<List<AdError2>> = details

    fun setTotal(value: Double) {
        total.value = value.toString()
    }

    fun setEditMode(edit: Boolean) {
        mode.value = if (edit) 1 else 0
    }

    /** The month's entries summed per day (an entry's name is its display date). */
    fun loadDetails() {
        val entries = CardStyle.liveEntries.value.orEmpty()
        details.value = entries.groupBy { it.name }.map { AdError2(it.key, CardStyle.totalAmount(it.value).toDouble()) }
    }

    /** Confirms the page: the ledger is read again from its store. */
    fun submit() {
        CardStyle.loadEntriesFromStore()
    }
}
