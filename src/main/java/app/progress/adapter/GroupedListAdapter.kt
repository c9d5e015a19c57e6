/*
 * Shows one card per group, where each item pairs a label with its PricedItem list. convert writes
 * the group total, then builds a styled title from the label and a count taken from the first
 * entry. It then fills a nested list with a new SelectableAdapter and marks that list's last row.
 * Each group's list must be non-empty, because the title reads item.second[0].
 */
package app.progress.adapter

import app.calendar.picker.DateUtils
import app.calendar.picker.LedgerHelper
import app.calendar.picker.SpanBuilder
import app.codec.Base64Decoder
import app.drawer.model.PricedItem
import app.ui.binding.GroupedListBinding
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.x.t.NativeStrings

class GroupedListAdapter : BaseQuickAdapter<Pair<String,
        List<PricedItem>>, BaseDataBindingHolder<GroupedListBinding>>(R.layout.ywq) {

    override fun convert(holder: BaseDataBindingHolder<GroupedListBinding>, item: Pair<String, List<PricedItem>>) {
        val binding = holder.dataBinding
        binding?.apply {
            // The total is converted to Double before it is joined to the prefix, so a total of 25
            // reads "25.0".
            total.setText(NativeStrings.decode(byteArrayOf(), 219) + LedgerHelper.totalAmount(item.second)
                .toDouble()
            )
            val countString = DateUtils.formatNow(item.second[0].count)
            val formattedTitle = SpanBuilder()
                .setText(item.first + Base64Decoder.decode(byteArrayOf(), 144) + countString)
                .absoluteSize(13, countString)
                .foregroundColor(Color.parseColor(NativeStrings.decode(byteArrayOf(), 193)), countString)
                .build()

            title.text = formattedTitle

            list.layoutManager = LinearLayoutManager(context)
            // A fresh adapter on each bind keeps one group's selection from carrying over when
            // this card view is recycled for another group.
            val adapter = SelectableAdapter()
            list.adapter = adapter
            adapter.setList(item.second)
            if(item.second.size>0){
                // Marks the last row: a group of 3 items selects position 2, whose divider
                // SelectableAdapter hides. This runs after setList, before the nested rows are
                // bound.
                adapter.setSelectedPosition(item.second.size-1)
            }
        }
    }
}
