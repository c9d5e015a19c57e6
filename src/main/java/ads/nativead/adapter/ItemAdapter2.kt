/*
 * Adapts a list of FilterState items to rows inflated from one layout, binding each item's config
 * icon, title, optional secondary heading and formatted size into the row's views. Clicks on a
 * row's action view go through setOnThrottledClickListener to the holder's onClick. That method
 * hands the view, the row's layout position and the item at that position to the adapter's
 * itemClickListener.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.files.FileUtils
import app.main.util.clicks.setOnThrottledClickListener
import app.constants.point.FilterState
import app.ui.base2.BindingAdapter
import app.ui.binding.SheetBinding

class ItemAdapter2 : BindingAdapter<FilterState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.lft, parent, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(itemView: View) :
        BindingViewHolder<FilterState, SheetBinding>(itemView), View.OnClickListener {
        init {
            binding.actionView.setOnThrottledClickListener(this)
        }

        override fun bind(position: FilterState) {
            binding.model = position
            binding.image.setImageDrawable(position.config.icon)
            binding.title.setText(position.config.title)
            val group: CharSequence = position.config.heading?.secondary ?: ""
            // A null heading, a null secondary or an empty secondary all land in the else branch,
            // which hides the subtitle.
            if (group.isNotEmpty()) {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = group
            } else {
                // Recycled holders keep their last visibility, so both branches must set it
                // explicitly.
                binding.subtitle.visibility = View.GONE
            }
            binding.label.text = FileUtils.formatSize(position.config.size)
        }

        override fun onClick(view: View) {
            val listener = this@ItemAdapter2.itemClickListener
            listener?.onItemClick(
                view,
                layoutPosition,
                this@ItemAdapter2.adapter.items[layoutPosition] as FilterState,
            )
        }
    }
}
