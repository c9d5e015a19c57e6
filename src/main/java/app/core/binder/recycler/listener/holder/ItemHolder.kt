package app.core.binder.recycler.listener.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The view holder of one item of type T in the adapters of this package. */
open class ItemHolder<T>(view: View) : BaseViewHolder(view)
