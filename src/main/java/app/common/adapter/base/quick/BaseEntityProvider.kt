package app.common.adapter.base.quick

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BRVAH adapter of one data-bound item layout: its holders are BaseDataBindingHolder<B>. */
abstract class BaseEntityProvider<B : ViewDataBinding, T>(layoutResId: Int) : BaseQuickAdapter<T?, BaseViewHolder>(layoutResId) {
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<B>(view)

    fun addChildClickViewId(id: Int) = addChildClickViewIds(id)

    fun setItems(list: Collection<T>) = setList(list)

    fun submitList(list: Collection<T>) = setList(list)
}
