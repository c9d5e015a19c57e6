/*
 * Fills each wd9 row from an AdError2 item: the name is shown unchanged and the value follows a
 * prefix from NativeStrings.
 */
package app.progress.adapter

import app.drawer.model.AdError2
import app.ui.binding.AmountBinding
import android.tkhctsio.lrctspower.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.x.t.NativeStrings

class AmountAdapter : BaseQuickAdapter<AdError2, BaseDataBindingHolder<AmountBinding>>(
    R.layout.wd9) {
    override fun convert(holder: BaseDataBindingHolder<AmountBinding>, item: AdError2) {
        val binding = holder.dataBinding
        binding?.apply {
            name.text = item.name
            // Adding the value to a string uses its toString, so a value of 40 appears as the
            // prefix followed by "40".
            amount.text = NativeStrings.decode(byteArrayOf(), 38) + item.value
        }
    }
}
