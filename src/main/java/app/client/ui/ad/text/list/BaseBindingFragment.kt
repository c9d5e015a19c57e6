/*
 * Binds each MediaItem row: it fills the link and author text, loads the first tag as the image
 * address, and then passes a per-holder ViewBundle to the item's observer. The bundle is built on
 * first use and covers the three bound views.
 */
package app.client.ui.ad.text.list

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.loading.base.binding.BindingListAdapter
import app.image.loader.ImageLoader
import app.log.core.MediaItem
import app.log.core.ViewBundle
import app.client.ui.ad.databinding.ItemBinding

/**
 * Renders a row with a link text, an author text and an image.
 */
class BaseBindingFragment : BindingListAdapter<MediaItem>() {

    /**
     * Each call inflates a fresh row without attaching it to the parent, because RecyclerView
     * attaches row views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ItemViewHolder(inflater.inflate(R.layout.cn5, parent, false))

    inner class ItemViewHolder(itemView: View) :
        BindingViewHolder<MediaItem, ItemBinding>(itemView) {

        // Lazy, so the bundle is created on the first bind and the same object is handed to the
        // observer on every later rebind of this holder.
        private val bundle by lazy {
            ViewBundle(
                itemView.rootView,
                arrayListOf(binding.linkText, binding.image, binding.authorText),
                arrayListOf()
            )
        }

        override fun bind(item: MediaItem) {
            binding.linkText.text = item.link
            binding.authorText.text = item.author
            // A null or empty tags list gives an empty address; tags ["a", "b"] load "a".
            val imageUrl = item.tags?.firstOrNull().orEmpty()
            ImageLoader.instance.loadIntoView(binding.image, imageUrl)
            // Runs after the text and image calls, so the observer receives views that already
            // show this item.
            item.observer?.accept(bundle)
        }
    }
}
