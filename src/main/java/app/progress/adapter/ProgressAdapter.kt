/*
 * Binds a Float progress fraction to each list row. convert casts the generic holder and item,
 * then bindProgress sets the percent text and its colour, shows or hides the secondary text by row
 * position, fixes text sizes and passes the fraction to a scaling helper. Nothing is bound when
 * the holder has no data binding.
 */
package app.progress.adapter

import android.app.Activity
import android.content.res.TypedArray
import android.tkhctsio.lrctspower.R
import android.util.TypedValue
import android.view.View
import app.common.adapter.base.quick.BaseEntityProvider
import app.codec.Base64Decoder
import app.ui.binding.ProgressItemBinding
import app.main.module.feature.drawer.screen.list.progress.util.ProgressTextHelper
import app.binding.files.ThemeColorUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.x.t.NativeStrings
import ktx.view.text.setViewBackgroundColor
import kotlin.math.roundToInt

class ProgressAdapter : BaseEntityProvider<ProgressItemBinding, Float>(R.layout.d9a) {

    init {
        // Registers this child view so its taps reach the adapter's child-click listener instead
        // of the row click.
        addChildClickViewId(R.id.vns)
    }

    fun resolveThemeColor(activity: Activity, attrId: Int): Int {
        // Reads a single attribute, so index 0 is that attribute, with 0 as the fallback when the
        // theme lacks it.
        val ta: TypedArray = activity.obtainStyledAttributes(intArrayOf(attrId))
        val color = ta.getColor(0, 0)
        // Recycling returns the array to the framework pool; the colour has already been read out.
        ta.recycle()
        return color
    }

    fun bindProgress(holder: BaseDataBindingHolder<ProgressItemBinding>, item: Float) {
        val binding = holder.dataBinding
        if (binding != null) {

            // Row 0 hides the secondary text and uses its own colour and text format
            val isLast = holder.adapterPosition == 0
            if (isLast) {
                binding.secondaryText.setVisibility(View.GONE)
                binding.percentText.setTextColor(android.graphics.Color.parseColor(Base64Decoder.decodeString(byteArrayOf(77, 119, 65, 120, 68, 122, 81, 53, 71, 65, 61, 61, 10), 2)))

            } else {
                binding.secondaryText.setVisibility(View.VISIBLE)
                binding.percentText.setTextColor(android.graphics.Color.parseColor(Base64Decoder.decodeString(byteArrayOf(73, 120, 73, 107, 97, 49, 99, 118, 101, 119, 61, 61, 10), 80)))
            }
            binding.percentText.setText(
                if (isLast) Base64Decoder.decodeString(byteArrayOf(), 221) + (item * 100).roundToInt() + NativeStrings.decodeString(
                    byteArrayOf(), 190
                ) else Base64Decoder.decodeString(byteArrayOf(), 128) + (item * 100).roundToInt() + "%"
            )



            // The background colour is applied only when the text just set contains the decoded
            // string.
            if (binding.percentText.text.contains(Base64Decoder.decodeString(byteArrayOf(), 45))) {
                val backgroundColor = ThemeColorUtils.getBackgroundColor(context)
                binding.percentText.setViewBackgroundColor(backgroundColor)
            }

            // Sizes are reset in sp on every bind, so reused rows never keep earlier sizes and
            // follow the user's font scale.
            binding.percentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f)
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            binding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
            // Receives the raw fraction, not the rounded percent.
            ProgressTextHelper.setTextScale(binding.sampleText, item)
        }
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        item: Float?
    ) {
        // A null item fails the cast and throws, and the holder must be a data-binding holder.
        bindProgress(
            baseViewHolder as BaseDataBindingHolder<ProgressItemBinding>,
            item as Float
        )
    }
}
