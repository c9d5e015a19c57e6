/*
 * Shows a list of server endpoints, one text row each: every row is inflated into an
 * ItemViewHolder, whose bind writes the endpoint's path into its text view.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.constants.point.ServerEndpoint
import app.ui.base2.BindingAdapter
import app.ui.binding.ItemBinding4

/**
 * 每项只显示一行文本的列表 Adapter。
 */
class ItemAdapter3 : BindingAdapter<ServerEndpoint>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = layoutInflater.inflate(R.layout.da_, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * 单条文本项的 ViewHolder。
     */
    inner class ItemViewHolder(itemView: View) : BindingAdapter.BindingViewHolder<ServerEndpoint, ItemBinding4>(itemView) {
        override fun bind(item: ServerEndpoint) {
            binding.textView.text = item.path
        }
    }
}
