/*
 * Lists FragmentDialogBase entries in item_entry rows, filling the icon, button, subtitle and
 * footer from the item's icon resource and config. Taps on the row and on its button run the same
 * handler. It passes the view, current layout position and item to applicationAs. It then sets
 * AnimationConfigHolder.debugConfig to true, but only when applicationAs is non-null and only
 * after onItemClick returns.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding5
import app.constants.point.banner.FragmentDialogBase
import app.constants.AnimationConfigHolder
import app.main.ui.base2.binding.BaseBindingAdapter
import app.clicks.onThrottledClick
import ext.image.view.loadImage

class ItemAdapter : BaseBindingAdapter<FragmentDialogBase>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.item_entry, parent, false)
    return ItemViewHolder(view)
  }

  inner class ItemViewHolder(parent: View) : BindingViewHolder<FragmentDialogBase, ItemBinding5>(parent) {

    init {
      parent.onThrottledClick {
        applicationAs?.let { listener ->
          listener.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as FragmentDialogBase)
          AnimationConfigHolder.debugConfig = true
        }
      }
      // This duplicates the row handler, so a tap on the button gives the same callback and flag
      // change as a tap on the row.
      binding.button.onThrottledClick {
        applicationAs?.let { listener ->
          listener.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as FragmentDialogBase)
          AnimationConfigHolder.debugConfig = true
        }
      }
    }

    override fun bind(item: FragmentDialogBase) {
      binding.icon.loadImage(item.getIconRes())
      // The button text is the author; title and summary go to the subtitle and footer.
      binding.button.setText(item.config.author)
      binding.subtitle.setText(item.config.title)
      binding.footer.setText(item.config.summary)
    }
  }
}
