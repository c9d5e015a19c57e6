package ui.recycler.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder(val binding: ViewDataBinding)
    : RecyclerView.ViewHolder(binding.root){
    open fun getContext(): Context = itemView.context

    abstract fun bind(data: Any?, position: Int)
}
