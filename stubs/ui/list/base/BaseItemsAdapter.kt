// Stands in for the older, Java form of the MultiType list adapter (items and type pool given to its constructor,
// getItems()/setItems() methods) that the app's ui.recycler.adapter.ListItemsAdapter extends; that version is not
// served. It hands the type registry and the view holders on to the served MultiType 4 adapter.
package ui.list.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

typealias AdapterLogger = com.drakeet.multitype.Types
typealias DefaultAdapterLogger = com.drakeet.multitype.MutableTypes

open class BaseItemsAdapter(
    items: List<Any>,
    initialCapacity: Int,
    types: AdapterLogger,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val delegate = MultiTypeAdapter(items, initialCapacity, types)

    open fun getItems(): List<Any> = delegate.items

    open fun setItems(newItems: List<Any>) {
        delegate.items = newItems
    }

    fun <T : Any> register(clazz: Class<T>, binder: ItemViewDelegate<T, *>) = delegate.register(clazz, binder)

    private fun synced(): MultiTypeAdapter = delegate.apply { items = getItems() }

    override fun getItemCount(): Int = getItems().size

    override fun getItemViewType(position: Int): Int = synced().getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegate.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        synced().onBindViewHolder(holder, position)
}
