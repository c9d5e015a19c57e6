/*
 * Binds AppTrafficInfo items to bs7 rows: an avatar loaded from a URL through ImageLoader, the
 * title, and two text lines passed through TextFormatter before they are displayed.
 */
package app.progress.adapter

import app.calendar.picker.TextFormatter
import app.drawer.model.AppTrafficInfo
import app.imageloader.context.ImageLoader
import app.ui.binding.ShapeImageBinding
import android.tkhctsio.lrctspower.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AvatarInfoAdapter :
    BaseQuickAdapter<AppTrafficInfo, BaseDataBindingHolder<ShapeImageBinding>>(R.layout.bs7) {
    override fun convert(holder: BaseDataBindingHolder<ShapeImageBinding>, item: AppTrafficInfo) {
        val binding = holder.dataBinding
        binding?.apply {
            // The context here is the adapter's, and the twa drawable fills the avatar while the
            // URL is loading.
            ImageLoader.with(context)
                .load(item.iconUrl)
                .placeholder(R.drawable.twa)
                .into(binding.avatar)
            binding.name.setText(item.title)
            // firstText and secondText go through the same formatter, so both lines share one
            // display format.
            binding.email.setText(
                TextFormatter.format(item.firstText)
            )

            binding.status.setText(
                TextFormatter.format(item.secondText)
            )
        }
    }
}
