/*
 * Defines an ad list item type that inflates one layout and exposes its views to the base holder
 * through overridden properties. The outer class keeps the item adapter, and each inner holder
 * reads it back, so every holder made by one instance shares that adapter.
 */
package app.ui.ad.text.type

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder
import app.core.ui.ad.text.list.adapter.ItemAdapter
import app.ui.ad.binding.ItemBinding

class AdOpenType(
    private val itemAdapter: ItemAdapter<Resource<ServiceSessionHolder.UiSession>>
): AdItemType() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves attaching the view to RecyclerView, which adds
        // item views itself.
        val view = inflater.inflate(R.layout.si, group, false)
        return Holder(view)
    }

    /**
     * Declared inner so the adapter getter can reach the enclosing instance's itemAdapter.
     */
    inner class Holder(view: View) : AdItemType.Holder<ItemBinding>(view) {
        override val adapter: ItemAdapter<Resource<ServiceSessionHolder.UiSession>>
            get() = this@AdOpenType.itemAdapter
        override val titleView: TextView
            get() = binding.title

        override val iconView: ImageView
            get() = binding.icon

        override val subtitleView: TextView?
            get() = binding.subtitle

        override val rootView: View
            get() = binding.root

        override val container: ViewGroup
            get() = binding.container

        override val actionView: View?
            get() = binding.actionView

        override val footer: ViewGroup?
            get() = binding.footer
    }
}
