/*
 * Turns MediaItem entries into item_media rows: each holder sets two text views, loads up to three
 * tag images, then passes a bundle of its views to the item's observer if one is set.
 */
package app.ui.ad.text

import android.tools.power.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.root.ItemLayoutBinding
import app.image.loader.ImageLoader
import app.log.core.MediaItem
import app.log.core.ViewBundle
import app.ui.loading.base.binding.BindingListAdapter

class ResultCallback : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_media, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingListAdapter.BindingViewHolder<MediaItem, ItemLayoutBinding>(itemView) {
        // Views handed to the item's observer once bound
        private val views by lazy {
            ViewBundle(
                itemView.rootView,
                arrayListOf(
                    binding.title,
                    binding.subtitle,
                    binding.tagContainer
                ),
                ArrayList()
            )
        }

        override fun bind(item: MediaItem) {
            binding.title.text = item.link
            binding.subtitle.text = item.author

            item.tags.let { tags ->
                if (tags == null || tags.isEmpty()) {
                    binding.tagContainer.visibility = View.GONE
                } else {
                    binding.tagContainer.visibility = View.VISIBLE
                    val loader = ImageLoader.getInstance()
                    loader.loadIntoView(binding.image1, tags[0])
                    // getOrNull skips an image when the list is shorter; for example, two tags
                    // load only image1 and image2.
                    tags.getOrNull(1)?.let { loader.loadIntoView(binding.image2, it) }
                    tags.getOrNull(2)?.let { loader.loadIntoView(binding.image3, it) }
                }
            }

            // The lazy views bundle is built on its first use here, and the same instance is
            // handed over on every later bind of this holder.
            item.observer?.accept(views)
        }
    }

}
