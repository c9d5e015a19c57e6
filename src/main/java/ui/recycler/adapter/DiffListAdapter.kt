/*
 * Extends ListAdapter with a LayoutInflater built from the given context, which setInflater can
 * replace. Each constructor takes a diff configuration or callback. The context-only constructor
 * compares items with equals.
 */
package ui.recycler.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {
    constructor(context: Context, config: AsyncDifferConfig<T>) : super(config){
        inflater = LayoutInflater.from(context)
    }
    constructor(context: Context, callback: DiffUtil.ItemCallback<T>) : super(callback){
        inflater = LayoutInflater.from(context)
    }
    constructor(context: Context) : this(context, EqualsItemCallback())

    /**
     * Assigned in each constructor body or through delegation, so it is set by the end of every
     * constructor.
     */
    private var inflater : LayoutInflater
        private set

    fun setInflater(inflater: LayoutInflater){
        this.inflater = inflater
    }

    fun inflater(): LayoutInflater {
        return inflater
    }

    fun isEmpty() = itemCount == 0

    /**
     * Uses equals for both checks, so an item whose fields change is treated as removed and
     * reinserted, not as changed in place.
     */
    class EqualsItemCallback<T> : DiffUtil.ItemCallback<T>(){
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }

    }
}
