/*
 * Backs a BaseItemsAdapter with an AsyncListDiffer. Submitted lists are diffed with the given
 * callback, and the resulting inserts, removes and moves reach this adapter through
 * AdapterListUpdateCallback. Item counts, item lookup and getItems all read the differ's current
 * list, so they change only after a diff is committed. After each commit, the listener passes the
 * previous and current lists to onCurrentListChanged.
 */
package ui.recycler.adapter

import ui.list.base.AdapterLogger
import ui.list.base.BaseItemsAdapter
import ui.list.base.DefaultAdapterLogger

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil

class ListItemsAdapter(
    openType: Int = 0,
    logger: AdapterLogger = DefaultAdapterLogger(openType),
    callback: DiffUtil.ItemCallback<Any> = EqualsDiffCallback()
): BaseItemsAdapter(emptyList(), openType, logger) {

    private val listListener = AsyncListDiffer.ListListener<Any> { previousList, currentList -> onCurrentListChanged(previousList, currentList) }

    var differ: AsyncListDiffer<Any>? = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(callback).build()
    )

    /**
     * Runs after listListener and differ are initialized; getItems here returns the differ's still
     * empty current list.
     */
    init {
        differ!!.addListListener(listListener)
        submitList(getItems())
    }


    /**
     * Throws for an out-of-range position rather than returning null.
     */
    fun getItem(position: Int): Any? {
        return differ!!.currentList[position]
    }

    override fun getItemCount(): Int {
        return differ!!.currentList.size
    }

    override fun getItems(): List<Any> {
        return differ?.currentList ?: emptyList()
    }

    val isEmpty: Boolean get() = itemCount == 0


    val currentList: List<Any> get() = differ!!.currentList

    override fun setItems(newItems: List<Any>) {
        submitList(newItems)
    }

    fun submitList(list: List<Any>?){
        differ!!.submitList(list)
    }
    fun submitList(list: List<Any>?, commitCallback: Runnable?){
        differ!!.submitList(list, commitCallback)
    }

    fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>){

    }

}
