/*
 * Shows each SetupFragment.Item as a row with its title and an icon that switches between two
 * drawables on isChecked. The adapter inflates the row layout, and ImageViewHolder.bind fills it
 * from one item, setting the icon on both branches so a recycled row never keeps the previous
 * item's image.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.recycler.adapter.BaseBindingAdapter
import app.ui.binding.ImageRowBinding
import app.cleanup.ui.SetupFragment

class ImageRowAdapter : BaseBindingAdapter<SetupFragment.Item>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView, not the inflater, adds the row to its
        // parent.
        return ImageViewHolder(inflater.inflate(R.layout.mh3, group, false))
    }

    inner class ImageViewHolder(view: View) : BindingViewHolder<SetupFragment.Item, ImageRowBinding>(view) {
        override fun bind(data: SetupFragment.Item) {
            binding.labelText.text = data.title
            if (data.isChecked) {
                binding.icon.setImageResource(R.drawable.mww)
            } else {
                binding.icon.setImageResource(R.drawable.fri)
            }
        }
    }
}
