/*
 * Binds PricedItem rows with an icon looked up by code, the code as the subtitle and a prefixed
 * price as the title. It also hides the divider of one chosen row.
 */
package app.progress.adapter

import app.codec.Base64Decoder
import app.calendar.picker.LedgerHelper
import app.drawer.model.PricedItem
import app.ui.binding.PricedItemBinding
import android.tkhctsio.lrctspower.R
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SelectableAdapter : BaseQuickAdapter<PricedItem,
        BaseDataBindingHolder<PricedItemBinding>>(R.layout.h_k) {
    // Row whose divider is hidden
    private var selectedPosition = -1

    /**
     * This only stores the position and refreshes nothing, so it has to be set before the rows
     * bind, as GroupedListAdapter does right after setList.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseDataBindingHolder<PricedItemBinding>, item: PricedItem) {
        val binding = holder.dataBinding
        binding?.apply {
            // A code missing from the map gives null, and the icon then keeps whatever image it
            // already shows.
            val res = LedgerHelper.initIconNameMap()[item.code]
            res?.let { binding.icon.setImageResource(it) }
            binding.subtitle.setText(item.code)
            // A price of 12 reads "12.0" after the prefix, because of the Double conversion.
            binding.title.setText(Base64Decoder.decode(byteArrayOf(), 215) + item.price.toDouble().toString())
            if (holder.adapterPosition == selectedPosition) {
                binding.divider.visibility = View.GONE
            }
        }
    }
}
