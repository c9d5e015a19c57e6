/*
 * Handles grid taps: a cell whose isShow flag is set becomes the selected position and its colour
 * fills the fragment's layout background, while other cells are ignored.
 */
package app.bigfont.funs

import android.view.View
import app.ui.list2.CdEntity
import app.recycler.adapter.base.core.BaseListAdapter
import app.recycler.adapter.base.core.listener.OnItemClickListener

class CdItemClickListener(private val activity: CdFunActivity) :
    OnItemClickListener {
    override fun onItemClick(
        adapter: BaseListAdapter<*, *>, view: View, position: Int
    ) {
        val data = adapter.data[position] as CdEntity
        if (data.isShow) {
            activity.adapter.selectedPosition = position
            // A full refresh, so both the old and new selected cells are rebound.
            activity.adapter.notifyDataSetChanged()
            activity.binding.layout.setBackgroundColor(data.color)
        }
    }

}
