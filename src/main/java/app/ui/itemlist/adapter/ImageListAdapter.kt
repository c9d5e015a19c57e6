/*
 * Binds RecycledItem rows that show a thumbnail and, for items whose MIME type equals a decoded
 * constant, a clickable overlay. onCreateViewHolder inflates each row from base_image_row, and
 * bind runs for each item to load the image and switch the overlay on or off. A tap on the overlay
 * goes through handleClick to the adapter's onItemClickListener, along with the row's current
 * position and item.
 */
package app.ui.itemlist.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.data.model.RecycledItem
import app.imageloader.context.ImageLoader
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.ui.layout.BaseImageRowBinding

class ImageListAdapter : BaseBindingAdapter<RecycledItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.base_image_row, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(
        view: View
    ) : BaseBindingAdapter.BindingViewHolder<RecycledItem, BaseImageRowBinding>(view) {

        override fun bind(data: RecycledItem) {
            val binding = this@ImageViewHolder.binding
            val listAdapter= this@ImageListAdapter
            
            // Loads originalPath center-cropped into the thumbnail view, with a 0.33 thumbnail
            // request alongside the full image.
            ImageLoader.with(binding.thumbnail)
                .load(data.originalPath)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.thumbnail)

            // Both branches set the visibility because holders are reused, so a holder that showed
            // the overlay for a matching item must hide it for the next one.
            if (data.mimeType == Base64Decoder.getString2(byteArrayOf(), 16)) {
                binding.overlay.visibility = View.VISIBLE

                binding.overlay.setOnClickListener { view ->
                    handleClick(listAdapter, this@ImageViewHolder, view)
                }
            } else {
                binding.overlay.visibility = View.GONE
            }
        }

        private fun handleClick(
            listAdapter: ImageListAdapter,
            holder: ImageViewHolder,
            view: View
        ) {
            // Nothing happens when no listener is set. The position is read at tap time, so it
            // matches the row the holder shows now rather than the row it showed at bind.
            listAdapter.onItemClickListener
                ?.let { listener ->
                    val position = holder.layoutPosition
                    val item = listAdapter.adapter.items[position] as RecycledItem
                    listener.onItemClick(view, position, item)
                }
        }
    }
}
