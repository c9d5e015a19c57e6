// A RecyclerView adapter over a list whose rows bind their item through a data-binding view holder and report taps to
// the adapter's item-click listener.
package app.main.ui.base2.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    val items = ArrayList<T>()
    var applicationAs: OnItemClickListener<T>? = null
    val adapter: BaseBindingAdapter<T> get() = this

    abstract class BindingViewHolder<T, B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: B = DataBindingUtil.bind(view)!!

        abstract fun bind(item: T)
    }

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BindingViewHolder<T, *>
        vh.bind(items[position])
        vh.binding.executePendingBindings()
    }
}
