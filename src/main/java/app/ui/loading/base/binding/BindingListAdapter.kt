/*
 * MultiType item binder that expects every holder to be a BindingViewHolder. It passes each item
 * to the holder's bind and then flushes the pending binding.
 */
package app.ui.loading.base.binding

import com.drakeet.multitype.ItemViewBinder as BaseListAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

abstract class BindingListAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    var onItemClickListener: BaseRecyclerAdapter.OnItemClickListener<T>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: a holder of another type throws ClassCastException here.
        val itemHolder = holder as BindingViewHolder<T, *>
        itemHolder.bind(item)
        // Applies binding changes right away, so a recycled row shows the new item before layout.
        itemHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The double-bang throws if the view's layout was not inflated from a data binding layout.
         */
        val binding: DB = DataBindingUtil.bind(view)!!

        abstract fun bind(item: T)
    }

}
