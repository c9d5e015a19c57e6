/*
 * Keeps a nullable mutable list behind a RecyclerView adapter and pairs each edit with the
 * matching notify call, so subclasses only need to bind views. A null list counts as empty. When
 * the list is null, the bulk-insert methods create a copy of the given list, while add, insert and
 * the removals do nothing. Edits change the held list in place, and the list given to setItems is
 * stored by reference, so the caller's instance changes as well.
 */
package ui.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый класс адаптера
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(val context: Context,
                               private var items: MutableList<T>?
): RecyclerView.Adapter<VH>(){

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    val isEmpty: Boolean
        get() = itemCount == 0

    /**
     * Returns null for an out-of-range index or a null list instead of throwing.
     */
    fun getItem(index: Int): T? {
        return items?.let { itms ->
            if (index in 0 until itms.size) itms[index]
            else null
        }
    }

    fun getItems() = items

    /**
     * The old list is cleared in place before it is dropped. If newItems equals it by content, the
     * old list is kept and nothing is cleared. A full refresh is notified in either case.
     */
    open fun setItems(newItems: MutableList<T>?){
        if (items != newItems) {
            items?.clear()
            items = null
            items = newItems
        }
        notifyDataSetChanged()
    }
    open fun add(item: T){
        items?.let {
            it.add(item)
            notifyItemInserted(it.size - 1)
        }

    }
    open fun appendAll(list: List<T>){
        items?.let {
            val index = it.size
            it.addAll(list)
            notifyItemRangeInserted(index, list.size)
        } ?: run {
            items = list.toMutableList()
            notifyItemRangeInserted(0, items!!.size)
        }

    }

    open fun insert(index: Int, item: T){
        items?.let {
            it.add(index, item)
            notifyItemInserted(index)
        }
    }

    /**
     * addAll throws IndexOutOfBoundsException when index is negative or larger than the size.
     */
    fun insertAllAt(index: Int, list: List<T>){
        items?.let {
            it.run {
                val oldSize = it.size
                it.addAll(index, list)
                notifyItemRangeInserted(index, list.size)
            }
        } ?: run {
            items = list.toMutableList()
            notifyItemRangeInserted(0, items!!.size)
        }

    }

    /**
     * Example: with 3 items and index 5, the list is appended and the range is notified from 3. A
     * negative index still takes the first branch, where addAll throws.
     */
    open fun insertAll(index: Int, list: List<T>){
        items?.let {
            val finalIndex = if (index < it.size) {
                it.addAll(index, list)
                index
            } else {
                // an index past the end appends at the current end
                val endIndex = it.size
                it.addAll(list)
                endIndex
            }
            notifyItemRangeInserted(finalIndex, list.size)
        } ?: run {
            items = list.toMutableList()
            notifyItemRangeInserted(0, items!!.size)
        }

    }

    open fun removeAt(index: Int): T?{
        var item: T? = null
        items?.let {
            // An out-of-range index returns null at once and notifies nothing.
            if (index !in 0 until it.size) {
                return null
            }
            item = it[index]
            it.removeAt(index)
            notifyItemRemoved(index)
        }

        return item
    }

    /**
     * Removes only the first equal element and returns the argument whether or not it was found.
     */
    open fun remove(item: T): T {
        items?.let {
            val index = it.indexOf(item)
            if (index >= 0) {
                it.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        return item
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun getInflater(): LayoutInflater{
        return inflater
    }

    fun setInflater(inflater: LayoutInflater){
        this.inflater = inflater
    }

    /**
     * The list stays non-null after clearing, so later add and insert calls still take effect.
     */
    open fun clear(){
        items?.clear()
        notifyDataSetChanged()
    }
}
