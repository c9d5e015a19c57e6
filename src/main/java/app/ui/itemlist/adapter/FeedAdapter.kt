/*
 * Shows each RecycledFileInfo as a row in a list. onCreateViewHolder inflates the row and wraps it
 * in FeedViewHolder. The holder sends throttled clicks to the adapter's shared onItemClickListener
 * and binds a cross-faded, translucent thumbnail. It also shows an overlay for one mimeType.
 */
package app.ui.itemlist.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.imageloader.context.AnimatorBuilder
import app.imageloader.context.ImageLoader
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.ui.layout.BaseCoordinatorBinding
import app.recycle.model.RecycledFileInfo
import app.ui.widget.click.onThrottledClick

class FeedAdapter : BaseBindingAdapter<RecycledFileInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false leaves attaching to RecyclerView, which adds the view itself.
        val view = inflater.inflate(R.layout.sw2, parent, false)

        return FeedViewHolder(view)
    }

    inner class FeedViewHolder(itemView: android.view.View) :
        BindingViewHolder<RecycledFileInfo, BaseCoordinatorBinding>(itemView) {
        init {
            // The listener is read at click time, so one set after the holder exists still gets
            // clicks; with none set, a click does nothing.
            itemView.onThrottledClick { view ->
                val listener = onItemClickListener
                if (listener != null) {
                    // This position indexes adapter.items, so the reported item is the one at the
                    // holder's current layout slot.
                    val position = layoutPosition
                    listener.onItemClick(
                        view,
                        position,
                        adapter.items[position] as RecycledFileInfo
                    )
                }
            }
        }

        /**
         * The cast to AnimatorBuilder gives the type that into is called on.
         */
        override fun bind(item: RecycledFileInfo) {
            (ImageLoader.load(binding.thumbnail)
                .crossFade()
                .path(item.fileName)
                .setAlpha(0.33f)
                .build() as AnimatorBuilder)
                .into(binding.thumbnail)

            // Visibility is set in both branches because holders are reused, and an untouched
            // overlay would keep the previous item's state.
            if (item.mimeType == Base64Decoder.decodeString(byteArrayOf(), 203)) {
                binding.overlay.visibility = View.VISIBLE
            } else {
                binding.overlay.visibility = View.GONE
            }
        }
    }
}
