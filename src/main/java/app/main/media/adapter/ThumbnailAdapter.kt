/*
 * Binds each MediaInfo to one grid cell by loading the image at its path into the cell's thumb
 * view.
 */
package app.main.media.adapter

import app.imageloader.context.ImageLoader
import app.media.picker.MediaInfo
import app.main.media.databinding.ThumbnailItemBinding
import app.widget.recycler.adapter.base.BaseBindingAdapter

import android.tkhctsio.lrctspower.R

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailAdapter : BaseBindingAdapter(R.layout.mvk) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // These casts throw if the adapter is given other holders or items.
        val binding = holder as BaseDataBindingHolder<*>
        val media = item as MediaInfo
        (binding.dataBinding as ThumbnailItemBinding?)?.run {
            ImageLoader.with(context).load(media.path).into(thumb)
        }
    }
}
