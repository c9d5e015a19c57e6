/*
 * Shows RecycledFileInfo entries as list rows: onCreateViewHolder inflates one row layout per
 * holder, and each holder's bind passes that item's fileName to ImageLoader to fill the row's left
 * icon with cropped, rounded-corner options.
 */
package app.binding.layouts.recycle.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binder.device.DisplayUtils
import app.imageloader.context.load.resource.bitmap.CenterCrop
import app.imageloader.context.load.resource.bitmap.RoundedCorners
import app.imageloader.context.ImageLoader
import app.imageloader.context.request.ImageOptionsBuilder
import app.recycle.model.RecycledFileInfo
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.ui.layout.IconRowBinding

class ItemAdapter : BaseBindingAdapter<RecycledFileInfo>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the list itself, while
        // passing parent still lets the row's layout params resolve against it.
        return ItemViewHolder(
            inflater.inflate(R.layout.j3a, parent, false))
    }

    inner class ItemViewHolder(view: View) :
        BindingViewHolder<RecycledFileInfo, IconRowBinding>(view) {

        override fun bind(item: RecycledFileInfo) {
            // Center-cropped icon with 8dp rounded corners
            val imageOptions = ImageOptionsBuilder()
                .transform(
                    CenterCrop(),
                    RoundedCorners(
                        DisplayUtils.dpToPx( 8f )
                    )
                )
            // The loader is tied to the same leftIcon view it fills, and the item's fileName is
            // the load source, so each rebind of a recycled holder requests the new item's image
            // into that view.
            ImageLoader.with(binding.leftIcon)
                .asDrawable()
                .apply(imageOptions)
                .load(item.fileName)
                .thumbnail(0.5f)
                .into(binding.leftIcon)
        }
    }

}
