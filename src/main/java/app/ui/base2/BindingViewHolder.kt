package app.ui.base2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.holder.StringDecoder

/** A list row's holder over the data binding of its data-bound layout. */
abstract class BindingViewHolder<T>(itemView: View) : StringDecoder<T>(itemView) {
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
