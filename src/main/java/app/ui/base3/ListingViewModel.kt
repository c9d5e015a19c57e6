package app.ui.base3

import androidx.lifecycle.LiveData
import app.drawer.model.AdError2

/** The ledger summary's model under the names the second form of the page (app.listing.logTag) calls. */
class ListingViewModel : DimensionViewModel() {
    val amountData: LiveData<Int> get() = getMode()
    val itemsData: LiveData<List<AdError2>> get() = getDetails()

    fun setAwakened(edit: Boolean) = setEditMode(edit)
    fun actionView() = submit()
    fun showAmount(value: Double) = setTotal(value)
    fun clearAmount() = loadDetails()
}
