/*
 * Shows a list of TypedValue2 entries as rows inflated from item_ad. Each row's view holder fills
 * an icon and three text fields from the item's payload, and sends taps on the row or its title to
 * the adapter's item click listener.
 */
package ads.nativead.adapter

import android.tools.power.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.onThrottledClick
import app.ui.base2.BindingAdapter as BaseBindingAdapter
import app.main.ui.binding.AdItemBinding
import app.ui.loading.state.TypedValue2
import util.view.image.ViewBackgroundHelper

class AdListAdapter : BaseBindingAdapter<TypedValue2>() {
  var enabled: Boolean = true

  override fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): RecyclerView.ViewHolder {
    // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent.
    val view = inflater.inflate(R.layout.item_ad, parent, false)
    return AdViewHolder(view)
  }

  inner class AdViewHolder(itemView: View)
    : BindingViewHolder<TypedValue2, AdItemBinding>(itemView) {

    init {
      // 整行点击
      itemView.onThrottledClick {
        // layoutPosition is read at tap time, so the callback gets the row's current position and
        // the item stored there; nothing is called when no listener is set.
        itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TypedValue2)
      }
      // 标题点击，回调同整行
      binding.title.onThrottledClick {
        // A title tap reports the same position and item as a row tap.
        itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TypedValue2)
      }
    }

    override fun bind(item: TypedValue2) {
      val payload = item.payload
      ViewBackgroundHelper.applyBackground(binding.icon, payload.getIconRes())
      binding.title.setText(payload.config.title)
      binding.subtitle.setText(payload.config.summary)
      binding.description.setText(payload.config.content)
    }
  }
}
