package app.core.binder.recycler.listener.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The list adapter base of this package: BaseRecyclerViewAdapterHelper's adapter over one item layout. */
abstract class ResultCallback<T, VH : BaseViewHolder>(layoutId: Int) : BaseQuickAdapter<T, VH>(layoutId)
