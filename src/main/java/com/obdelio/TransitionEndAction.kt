/*
 * Runs when a row's transition ends. It restores full row alpha, hides both icons and records the
 * state in the activity's move history. For state 1 it adds the callback to the grid and selected
 * items and adds its file size to the view model. For state 4 it adds the callback to the removed
 * items. It then refreshes the next item for every state.
 */
package com.obdelio

import app.codec.strings.bytes.decode.ByteCodecs
import app.core.picker.data.ResultCallback
import app.ui.layout.IconRowBinding
import app.cache.prefs.PrefsEditor
import app.binding.layouts.recycle.adapter.ItemAdapter
import com.x.t.NativeStrings

class TransitionEndAction(private val activity: ItemPickerActivity, private val state: Int, private val resultCallback: ResultCallback?) : (ItemAdapter.ItemViewHolder) -> Unit {
    fun onTransitionEnd(holder: ItemAdapter.ItemViewHolder) {
        val b = holder.binding as IconRowBinding
        b.rootLayout.alpha = 1f; b.extraIcon.alpha = 0f; b.rightIcon.alpha = 0f
        getMoveHistoryOf(activity).add(state)
        PrefsEditor.setQuaternaryValue(ByteCodecs.decode(byteArrayOf(), 148))
        when (state) {
            1 -> {
                PrefsEditor.setQuaternaryValue(ByteCodecs.decode(byteArrayOf(), 212))
                getGridItemsOf(activity).addLast(resultCallback)
                // State 1 needs a non-null resultCallback, or the !! throws NullPointerException.
                getSelectedItemsOf(activity).addLast(activity.wrapItem(resultCallback!!))
                // A null fileSize counts as 0.
                getViewModelOf(activity).addTime(resultCallback!!.fileSize ?: 0L)
                activity.updateSheetState()
            }
            4 -> {
                PrefsEditor.setQuaternaryValue(NativeStrings.decode(byteArrayOf(), 146))
                getRemovedItemsOf(activity).addLast(resultCallback)
            }
        }
        refreshNextItem(activity)
    }
    override fun invoke(holder: ItemAdapter.ItemViewHolder) = onTransitionEnd(holder)
}
