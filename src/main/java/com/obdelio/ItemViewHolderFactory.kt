/*
 * Passes the layout id to ContentFragment and creates an ImageItemViewHolder for each view. Every
 * holder gets the same activity.
 */
package com.obdelio

import android.view.View
import app.core.base.recycler.binder.factory.ContentFragment
import app.core.base.recycler.binder.holder.ViewHolder
import app.recycle.model.ItemSelection

class ItemViewHolderFactory(layoutId: Int, private val activity: ItemPickerActivity) : ContentFragment<ItemSelection>(layoutId) {
    override fun createViewHolder(view: View): ViewHolder<ItemSelection> = ImageItemViewHolder(view, activity)
}
