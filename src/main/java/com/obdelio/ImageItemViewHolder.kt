/*
 * Binds one ItemSelection to a row. It loads the item's fileName as a bitmap, center-cropped with
 * 4dp rounded corners, and picks the selected or unselected icon from the selected flag. It also
 * installs a throttled click handler that toggles the item through the activity.
 */
package com.obdelio

import android.picker.app.R
import android.view.View
import app.ui.base2.BindingViewHolder
import app.binder.device.DisplayUtils
import app.recycle.model.ItemSelection
import app.core.picker.databinding.ScaledLayoutBinding
import app.core.view.clicks.onThrottledClick
import app.imageloader.core.ImageLoader
import app.imageloader.core.load.resource.transform.CenterCrop
import app.imageloader.core.load.resource.transform.RoundedCornersTransform
import app.imageloader.core.options.ImageOptionsBuilder

/**
 * ViewHolder 负责渲染每一张图片
 */
class ImageItemViewHolder(view: View, private val activity: ItemPickerActivity) : BindingViewHolder<ItemSelection>(view) {
    override fun bind(item: ItemSelection) {
        // The cast throws ClassCastException if the holder's binding is not a ScaledLayoutBinding.
        val b = binding as ScaledLayoutBinding
        
        // A new options builder is made on every bind, and the 4dp corner radius is converted to
        // pixels for the current display.
        val loader = ImageOptionsBuilder()
            .transform(CenterCrop(), RoundedCornersTransform(DisplayUtils.dpToPx(4f)))
            
        ImageLoader.with(b.image)
            .asBitmap()
            .apply(loader)
            .load(item.item.fileName)
            .into(b.image)

        // 更新选中状态图标
        if (item.selected) b.icon.setImageResource(R.drawable.ic_selected)
        else b.icon.setImageResource(R.drawable.ic_unselected)

        // 点击切换选中状态
        b.layout.onThrottledClick(ItemClickAction(activity, item))
    }
}
