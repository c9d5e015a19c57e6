/*
 * Turns a view click into a toggleItemOf call for the captured activity and item. The clicked view
 * itself is not used.
 */
package com.obdelio

import android.view.View
import app.recycle.model.ItemSelection

class ItemClickAction(private val activity: ItemPickerActivity, private val item: ItemSelection) : (View) -> Unit {
    fun onClick(view: View) {
        toggleItemOf(activity, item)
    }
    override fun invoke(view: View) = onClick(view)
}
