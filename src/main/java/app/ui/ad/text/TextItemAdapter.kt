/*
 * Shows MediaItem rows inflated from a layout, setting the link, subtitle and author text on each
 * bind. Each holder builds one ViewBundle the first time it is needed, from those three text
 * views, an empty second list and the top of the view hierarchy. That bundle is then passed to the
 * item's observer, if it has one.
 */
package app.ui.ad.text

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.TextItemBinding
import app.log.core.MediaItem
import app.log.core.ViewBundle
import app.ui.loading.base.binding.BindingListAdapter

class TextItemAdapter : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        val root = inflater.inflate(R.layout.dvc, container, false)
        // The holder handles binding, so this method only inflates, without attaching to the
        // container.
        return TextItemViewHolder(root)
    }

    inner class TextItemViewHolder(root: View) : BindingViewHolder<MediaItem, TextItemBinding>(root) {

        // Built on first use from the three text views and the top of the item's view hierarchy
        private val holder by lazy {
            val views = arrayListOf<View>(binding.linkText, binding.subtitleText, binding.authorText)
            // Passed empty, so the bundle gets no views in its second list.
            val invisible = ArrayList<View>()
            ViewBundle(root.rootView, views, invisible)
        }

        /**
         * The texts are set before the observer runs, so the observer sees this item's values in
         * the bundle's views.
         */
        override fun bind(item: MediaItem) {
            binding.linkText.text = item.link
            binding.subtitleText.text = item.subtitle
            binding.authorText.text = item.author

            val observer = item.observer
            // A null observer skips the call, so the lazy bundle is not built for that bind.
            observer?.accept(holder)
        }
    }
}
