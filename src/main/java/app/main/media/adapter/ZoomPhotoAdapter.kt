/*
 * Binds each MediaInfo to a photo cell. The cell shows the image at the item's path at its stored
 * scale, with user zooming turned off.
 */
package app.main.media.adapter

import app.imageloader.context.ImageLoader
import app.media.picker.MediaInfo
import app.main.media.databinding.ZoomPhotoItemBinding
import app.widget.recycler.adapter.base.BaseBindingAdapter

import android.tkhctsio.lrctspower.R

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ZoomPhotoAdapter : BaseBindingAdapter(R.layout.i3x) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val binding = holder as BaseDataBindingHolder<*>
        val media = item as MediaInfo
        // The adapter position is stored in the item view's tag, so code that only has the view
        // can find its item.
        binding.itemView.tag = binding.adapterPosition
        (binding.dataBinding as ZoomPhotoItemBinding?)?.run {
            photo.setZoomable(false)
            ImageLoader.with(context).load(media.path).into(photo)
            // Applied after the image is loaded into the view, using the scale saved on the item.
            photo.setScale(media.scale)
        }
    }
}
