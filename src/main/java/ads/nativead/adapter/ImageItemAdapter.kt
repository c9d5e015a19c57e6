/*
 * Shows ImageItem rows: each holder inflates item_image, binds the item and labels it with a size
 * formatted from item.config. Taps on the whole row and on its image both go to the same onClick,
 * which passes the item at the current position to applicationAs.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.files.FileUtils
import app.ui.binding.ImageItemBinding
import app.main.ads.point.ImageItem
import app.main.ui.base2.binding.BaseBindingAdapter
import app.main.util.clicks.setOnThrottledClickListener

class ImageItemAdapter : BaseBindingAdapter<ImageItem>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val view = inflater.inflate(R.layout.item_image, parent, false)
    return ImageViewHolder(view)
  }

  inner class ImageViewHolder(parent: View) : BindingViewHolder<ImageItem, ImageItemBinding>(parent), View.OnClickListener {

    init {
      parent.setOnThrottledClickListener(this)
      binding.image.setOnThrottledClickListener(this)
    }

    override fun bind(item: ImageItem) {
      binding.bindItem(item)
      binding.label.setText(FileUtils.formatSize(item.config))
    }

    override fun onClick(v: View) {
      // When applicationAs is null the tap is ignored. The item is looked up in adapter.items by
      // layoutPosition at tap time, not kept from bind, so it matches the row's current place in
      // the list.
      applicationAs?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as ImageItem)
    }
  }
}
