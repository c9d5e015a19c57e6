/*
 * Binds each FunsEntity to a row that shows its icon resource and title text; path is not read
 * while binding. A holder without a data binding is left unchanged.
 */
package app.ui.list2

import app.databinding4.ui.binding.ImageTextBinding
import app.lib.adapter.base.provider.BaseEntityProvider
import android.tkhctsio.lrctspower.R
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FunsAdapter : BaseEntityProvider<FunsEntity, BaseDataBindingHolder<ImageTextBinding>>(R.layout.ypk) {

    override fun convert(holder: BaseDataBindingHolder<ImageTextBinding>, item: FunsEntity) {
        val binding = holder.dataBinding
        binding?.run {
            imageView.setImageResource(item.icon)
            textView.text = item.title
        }
    }

}
