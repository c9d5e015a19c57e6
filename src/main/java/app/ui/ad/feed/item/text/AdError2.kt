/*
 * Shows a list of MediaItem entries as RecyclerView rows, each inflated from one layout and
 * wrapped in a ViewHolder that fills its views from the item. Tapping the filterWords view marks
 * that row's item as selected and asks the outer adapter to redraw that position. The redraw runs
 * bind again, which then hides every view in the row. The views passed to an item's observer are
 * grouped into a ViewBundle on first use.
 */
package app.ui.ad.feed.item.text

import android.application.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.ui.ad.feed.databinding.HomeBinding
import app.ui.loading.base.binding.BindingListAdapter
import app.image.loader.ImageLoader
import app.log.core.MediaItem
import app.log.core.ViewBundle
import com.x.t.NativeStrings

class AdError2 : BindingListAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.xmr, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(view: View): BindingViewHolder<MediaItem, HomeBinding>(view) {
        /**
         * Built on first access from bind and then reused for every later item this holder shows;
         * frame and filterWords are in neither list.
         */
        private val lazyViews: Lazy<ViewBundle> = lazy {
            val out1 = ArrayList<View>().apply {
                add(binding.gameAwakened)
                add(binding.image)
                add(binding.noteView)
                add(binding.thumb)
                add(binding.button)
            }
            val out2 = ArrayList<View>().apply {
                add(binding.extraView)
            }
            ViewBundle(view.rootView, out1, out2)
        }
        private val views: ViewBundle get() = lazyViews.value

        init {
            binding.filterWords.setOnClickListener { onItemClick(this, this@AdError2, it) }
        }

        private fun onItemClick(vh: ViewHolder, adapter: AdError2, v: View) {
            // layoutPosition is used both to find the item in adapter.adapter.items and to notify
            // that same index, so the changed row is the one tapped.
            val position = vh.layoutPosition
            (adapter.adapter.items[position] as MediaItem).isSelected = true
            adapter.adapter.notifyItemChanged(position)
        }

        override fun bind(item: MediaItem) {
            // A selected item collapses the whole row. The else branch must set every view back to
            // VISIBLE, because recycled holders may still carry GONE from a selected item.
            if (item.isSelected) {
                binding.gameAwakened.visibility = View.GONE
                binding.image.visibility = View.GONE
                binding.frame.visibility = View.GONE
                binding.noteView.visibility = View.GONE
                binding.extraView.visibility = View.GONE
                binding.thumb.visibility = View.GONE
                binding.button.visibility = View.GONE
                binding.filterWords.visibility = View.GONE
            } else {
                binding.gameAwakened.visibility = View.VISIBLE
                binding.image.visibility = View.VISIBLE
                binding.frame.visibility = View.VISIBLE
                binding.noteView.visibility = View.VISIBLE
                binding.extraView.visibility = View.VISIBLE
                binding.thumb.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
                binding.filterWords.visibility = View.VISIBLE

                // This overrides the VISIBLE set just above, so a null or empty link hides
                // gameAwakened.
                if (item.link.isNullOrEmpty()) {
                    binding.gameAwakened.visibility = View.GONE
                } else {
                    binding.gameAwakened.visibility = View.VISIBLE
                    binding.gameAwakened.text = item.link
                }
                // The first tag is loaded as the image URL; a null or empty tag list gives an
                // empty string.
                val url: String = item.tags.takeIf { !it.isNullOrEmpty() }?.get(0) ?: ""
                ImageLoader.getInstance().loadIntoView(binding.image, url)
                binding.noteView.text = item.note ?: NativeStrings.decode(byteArrayOf(), 213)
                binding.button.text = if (item.visible) Base64Decoder.decode(byteArrayOf(), 152) else Base64Decoder.decode(byteArrayOf(), 192)
                ImageLoader.getInstance().loadIntoView(binding.thumb, item.caption ?: "")
                // Called last, so the observer gets the views after their text has been set.
                item.observer?.accept(views)
            }
        }
    }
}
