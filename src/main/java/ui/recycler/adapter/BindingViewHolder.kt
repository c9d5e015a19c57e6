/*
 * Holds a data-binding object whose root view becomes the item view; subclasses fill it in bind
 * for each item and position.
 */
package ui.recycler.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B)
    : RecyclerView.ViewHolder(binding.root){
    open fun getContext(): Context = itemView.context

    abstract fun bind(data: T, position: Int)
}
