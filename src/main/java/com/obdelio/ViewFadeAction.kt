/*
 * Fades a row by its offset. It logs the offset, dims the whole row in proportion to the offset's
 * size, and sets the two icons' alpha based on the state.
 */
package com.obdelio

import app.ui.layout.IconRowBinding
import app.binding.layouts.recycle.adapter.ItemAdapter
import app.diagnostics.log.core.output.Logger
import com.x.t.NativeStrings
import kotlin.math.abs

class ViewFadeAction(private val offset: Float, private val state: Int) : (ItemAdapter.ItemViewHolder) -> Unit {
    fun applyAlpha(holder: ItemAdapter.ItemViewHolder) {
        Logger.debug(NativeStrings.decode(byteArrayOf(), 146), NativeStrings.decode(byteArrayOf(), 197) + offset)
        val b = holder.binding as IconRowBinding
        // Alpha drops by 0.15 for each unit of offset, in either direction. For example, an offset
        // of -0.4 gives 1 - 0.06 = 0.94.
        val alphaBase = (1 - abs(offset) * 0.15f)
        b.rootLayout.alpha = alphaBase
        
        // 按状态调整两个图标的透明度
        when {
            // Any state other than 1, 4 or 8 leaves both icon alphas unchanged.
            state == 1 -> {
                b.rightIcon.alpha = 0f; b.extraIcon.alpha = 0f
            }
            state == 4 -> {
                // At offset 0 only extraIcon is hidden. Otherwise extraIcon gets |offset| + 0.5
                // (0.3 gives 0.8) and rightIcon is hidden.
                if (offset == 0f) b.extraIcon.alpha = 0f else { b.extraIcon.alpha = abs(offset) + 0.5f; b.rightIcon.alpha = 0f }
            }
            state == 8 -> {
                // This is the state 4 logic with the two icons swapped.
                if (offset == 0f) b.rightIcon.alpha = 0f else { b.extraIcon.alpha = 0f; b.rightIcon.alpha = abs(offset) + 0.5f }
            }
        }
    }
    override fun invoke(holder: ItemAdapter.ItemViewHolder) = applyAlpha(holder)
}
