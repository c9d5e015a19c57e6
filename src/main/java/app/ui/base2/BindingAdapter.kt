/*
 * Adapter base whose holders wrap a data binding. Each bind hands the item to the holder and then
 * flushes pending bindings at once.
 */
package app.ui.base2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

/**
 * 使用DataBinding 的 Adapter
 */
abstract class BindingAdapter<T> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if itemView was not inflated from a data-binding layout.
         */
        val binding: DB = DataBindingUtil.bind<DB>(itemView)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder must be a BindingViewHolder; any other type fails this cast.
        val vh = holder as BindingViewHolder<*, *>
        (vh as BindingViewHolder<T, *>).bind(item)
        vh.binding.executePendingBindings()
    }
}
