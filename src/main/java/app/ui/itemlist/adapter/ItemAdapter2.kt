/*
 * Shows MediaEntry items as rows of a RecyclerView list. Each inflated row gets a ViewHolder that
 * sends clicks, with the row position and entry, to the adapter's item click listener when one is
 * set. When binding, an entry with an image URL shows the start layout and loads the image with
 * Glide; any other entry shows the end layout.
 */
package app.ui.itemlist.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.binder.device.DisplayUtils
import app.ui.ext.view.onThrottledClick
import app.ui.layout.ImageTextBinding
import app.recycle.model.MediaEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ItemAdapter2 : BaseBindingAdapter<MediaEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.atj, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BindingViewHolder<MediaEntry, ImageTextBinding>(view) {

        init {
            view.onThrottledClick {
                // The entry is looked up from the adapter's items at click time, using the current
                // layoutPosition, and cast to MediaEntry.
                this@ItemAdapter2.onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@ItemAdapter2.adapter.items[layoutPosition] as MediaEntry
                )
            }
        }

        override fun bind(entry: MediaEntry) {
            // 8dp rounded corners, loaded at a fixed 300dp square size
            val factory = RequestOptions.bitmapTransform(RoundedCorners(
                DisplayUtils.dpToPx(8f))).override(
                DisplayUtils.dpToPx(300f),
                DisplayUtils.dpToPx(300f)
            )

            // Null and empty URLs are handled the same way. Each branch sets both layouts, so a
            // recycled row never keeps its old state.
            if (entry.imageUrl.isNullOrEmpty()) {
                binding.layoutEnd.isVisible = true
                binding.layoutStart.isVisible = false
            } else {
                binding.layoutEnd.isVisible = false
                binding.layoutStart.isVisible = true

                // The placeholder and the error image are the same drawable, so a failed load
                // looks like one still in progress.
                Glide
                    .with(binding.imageStart)
                    .asDrawable()
                    .load(entry.imageUrl)
                    .apply(factory)
                    .placeholder(R.drawable.s__)
                    .error(R.drawable.s__)
                    .into(binding.imageStart)
            }


            binding.textTitle.text = entry.title

            // Both branches set the visibility, so a recycled holder is always reset.
            if (entry.isImageEndVisible) {
                binding.imageEnd.isVisible = true
            } else {
                binding.imageEnd.isVisible = false
            }

        }
    }

}
