/*
 * Lists RatedEntry items in a2k rows that show an icon resource, a name and a label. The wmg child
 * view reports clicks through BaseQuickAdapter's item-child click listener.
 */
package app.progress.adapter

import app.drawer.model.RatedEntry
import app.ui.binding.IconTextBinding
import android.tkhctsio.lrctspower.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class IconTextAdapter : BaseQuickAdapter<RatedEntry, BaseDataBindingHolder<IconTextBinding>>(
    R.layout.a2k
) {

    init {
        addChildClickViewIds(R.id.wmg)

    }

    /**
     * Works the same as setList: it replaces the whole list and refreshes the rows.
     */
    fun submitList(list: List<RatedEntry>) = setList(list)

    override fun convert(holder: BaseDataBindingHolder<IconTextBinding>, item: RatedEntry) {
        val binding = holder.dataBinding
        binding?.apply {
            this.icon.setImageResource(item.iconRes)
            this.name.text = item.name.toString()
            this.label.text = item.label.toString()

        }
    }
}
