// The list page's first row (type 0): the item's clean item shown with its icon, lines and action button
// (R.layout.item_entry, as ItemAdapter shows a clean item); taps on the row or its button go to the item click listener.
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.clicks.onThrottledClick
import app.ui.base2.BindingAdapter
import app.ui.binding.ItemBinding5
import app.ui.loading.state.TypedValue2
import ext.image.view.loadImage

class ItemListAdapter(fragment: Fragment) : BindingAdapter<TypedValue2>() {
    var expanded: Boolean = true

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ItemViewHolder(inflater.inflate(R.layout.item_entry, parent, false))

    inner class ItemViewHolder(itemView: View) : BindingViewHolder<TypedValue2, ItemBinding5>(itemView) {
        init {
            val click: (View) -> Unit = {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TypedValue2)
            }
            itemView.onThrottledClick(click)
            binding.button.onThrottledClick(click)
        }

        override fun bind(item: TypedValue2) {
            binding.icon.loadImage(item.payload.getIconRes())
            binding.button.text = item.payload.config.author
            binding.subtitle.text = item.payload.config.title
            binding.footer.text = item.payload.config.summary
        }
    }
}
