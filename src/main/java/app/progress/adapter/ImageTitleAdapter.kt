/*
 * Binds TitledId items to ksk rows, using each item's id as the icon's drawable resource and its
 * title as the text.
 */
package app.progress.adapter

import app.drawer.model.TitledId
import app.ui.binding.ImageTitleBinding
import android.tkhctsio.lrctspower.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ImageTitleAdapter :
    BaseQuickAdapter<TitledId, BaseDataBindingHolder<ImageTitleBinding>>(R.layout.ksk) {
    override fun convert(holder: BaseDataBindingHolder<ImageTitleBinding>, item: TitledId) {
        val binding = holder.dataBinding
        // dataBinding is nullable, so a holder without a binding leaves its row unfilled.
        binding?.apply {
            icon.setImageResource(item.id)
            title.setText(item.title)

        }
    }
}
