package app.ui.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.constants.point.FilterState
import app.ui.base2.BaseViewModel
import app.ui.main.model.ListItem

/**
 * The item list page's model (ItemListFragment): the rows handed to the page (image items and filter entries), the size
 * the clean counts (every image item and each checked entry), and the rows' clicks.
 */
class AdData : BaseViewModel() {
    private val itemList = MutableLiveData<List<Any>>(emptyList())
    private val totalSize = MutableLiveData(0L)

    // The image item last opened (tapped outside its remove button).
    val actionItem = MutableLiveData<ListItem?>()

    fun getItemList(): LiveData<List<Any>> = itemList

    fun getTotalSize(): LiveData<Long> = totalSize

    fun loadItems(conditions: MutableList<Any>?) = post(conditions.orEmpty())

    fun onItemClick(item: ListItem) {
        actionItem.value = item
    }

    // The row's remove button takes it off the list.
    fun onItemChildClick(item: ListItem) = post(itemList.value.orEmpty() - item)

    fun onFilterClick(item: FilterState) {
        item.enabled = !item.enabled
        post(itemList.value.orEmpty())
    }

    // The clean: the counted rows leave the list; the page closes once none is left.
    fun onActionClick(context: Context) {
        val left = itemList.value.orEmpty().filter { it is FilterState && !it.enabled }
        post(left)
        if (left.isEmpty()) closeFlag.value = true
    }

    private fun post(list: List<Any>) {
        itemList.value = list
        totalSize.value = list.sumOf {
            when (it) {
                is ListItem -> it.config
                is FilterState -> if (it.enabled) it.config.size else 0L
                else -> 0L
            }
        }
    }
}
