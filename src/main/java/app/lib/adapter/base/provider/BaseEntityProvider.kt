package app.lib.adapter.base.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BRVAH adapter of one item layout. */
abstract class BaseEntityProvider<T, VH : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId) {
    fun setData(list: Collection<T>) = setList(list)
}
