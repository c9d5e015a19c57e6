package app.widget.recycler.adapter.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A one-layout list adapter whose holders carry the data binding of their item view. */
abstract class BaseBindingAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    val items: MutableList<Any> get() = data

    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)

    fun setMediaList(list: Collection<Any>?) = setList(list)

    fun removeItem(position: Int) = removeAt(position)
}
