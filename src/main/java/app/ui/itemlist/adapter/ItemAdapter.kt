/*
 * Lists RecycledFileInfo rows through ItemViewHolder. It inflates the row layout and sends
 * throttled clicks to the adapter's shared onItemClickListener with the item at the clicked
 * position. When binding, it loads the file path as a translucent thumbnail without a cross-fade.
 * It shows an overlay only for one mimeType.
 */
package app.ui.itemlist.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.context.AnimatorBuilder
import app.imageloader.context.ImageLoader
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.ui.layout.BaseImageRowBinding
import app.recycle.model.RecycledFileInfo
import app.ui.widget.click.onThrottledClick
import com.x.t.NativeStrings

class ItemAdapter : BaseBindingAdapter<RecycledFileInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // False keeps the inflater from attaching the row, since RecyclerView adds it later.
        val view = inflater.inflate(R.layout.lj1, parent, false)

        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: android.view.View) :
        BindingViewHolder<RecycledFileInfo, BaseImageRowBinding>(itemView) {
        init {
            // onItemClickListener is looked up on each click rather than captured once, so later
            // listener changes apply.
            itemView.onThrottledClick { view ->
                val listener = onItemClickListener
                if (listener != null) {
                    // layoutPosition is used both as the reported position and as the index into
                    // adapter.items.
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
         * The file path is loaded at 0.33 alpha, and the build result is cast to AnimatorBuilder
         * so into can place it in the thumbnail.
         */
        override fun bind(item: RecycledFileInfo) {
            (ImageLoader.load(binding.thumbnail)
                .path(item.fileName)
                .setAlpha(0.33f)
                .build() as AnimatorBuilder)
                .into(binding.thumbnail)

            // Both branches set visibility because a recycled holder would otherwise keep the
            // overlay from its last item.
            if (item.mimeType == NativeStrings.decodeString(byteArrayOf(), 57)) {
                binding.overlay.visibility = View.VISIBLE
            } else {
                binding.overlay.visibility = View.GONE
            }
        }
    }
}
