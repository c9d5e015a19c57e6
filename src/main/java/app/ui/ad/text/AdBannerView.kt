/*
 * Shows media items as list rows inflated from a fixed layout, each wrapped in a binding-based
 * holder. Binding a row sets the link and author texts, loads the first tag as the image address,
 * and then passes the item's observer a bundle of the row's views.
 */
package app.ui.ad.text

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.widget.ScaledLayoutBinding
import app.image.loader.ImageLoader
import app.log.core.MediaItem
import app.log.core.ViewBundle
import app.ui.loading.base.binding.BindingListAdapter

class AdBannerView : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.dm2, parent, false)
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : BindingListAdapter.BindingViewHolder<MediaItem, ScaledLayoutBinding>(view) {

        /**
         * Built lazily on first bind and reused for every item this holder later shows, so
         * observers always receive the same instance. rootView is read at that moment, so it is
         * whatever the topmost ancestor was then.
         */
        private val bundle: ViewBundle by lazy {
            ViewBundle(
                view.rootView,
                arrayListOf<View>(binding.titleView, binding.subtitleView, binding.imageView),
                arrayListOf()
            )
        }

        override fun bind(data: MediaItem) {
            binding.titleView.text = data.link
            binding.subtitleView.text = data.author

            // Null or empty tags give an empty string instead of an index error; for example, tags
            // [a, b] loads a.
            val imageUrl = data.tags?.takeIf { it.isNotEmpty() }?.get(0).orEmpty()
            ImageLoader.instance.loadIntoView(binding.imageView, imageUrl)

            // Runs on each bind; items without an observer skip the report.
            data.observer?.accept(bundle)
        }
    }
}
