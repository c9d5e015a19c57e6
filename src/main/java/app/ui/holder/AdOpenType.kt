/*
 * Holder base that attaches data binding to the item view; bind calls the subclass's bindData,
 * then executes pending bindings at once so the values are shown immediately.
 */
package app.ui.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class AdOpenType<T, DB : ViewDataBinding>(itemView: View) : StringDecoder<T>(itemView) {
    private val adInitListener: DB = DataBindingUtil.bind(itemView)!!

    val binding: DB get() = adInitListener

    abstract fun bindData(item: T)

    override fun bind(item: T) {
        bindData(item)
        adInitListener.executePendingBindings()
    }
}
