/*
 * Shows tickets as rows with an icon, a tag, a colored label and a value, each row in one of three
 * states. bind sets the icon and tag, then uses the adapter-wide highlighted flag and the ticket's
 * phase and rankValue to call showPlaceholder, showRank or showDefault. The last two take label
 * color from colorOfValue, and showRank also takes label text from labelOf.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.constants.point.Ticket
import app.ui.base2.BindingAdapter
import app.ui.binding.LevelBinding
import app.ui.image.applyCodeBackground
import com.x.t.NativeStrings

/**
 * 按数值区间显示等级标签与颜色的列表 Adapter。
 */
class LevelAdapter : BindingAdapter<Ticket>() {

    /**
     * 是否用“数值对应标签”的方式展示当前项。
     */
    var highlighted = false

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(R.layout.bwm, parent, false)
        return LevelViewHolder(itemView)
    }

    /**
     * 根据数值渲染标签、图标和占位状态的 ViewHolder。
     */
    inner class LevelViewHolder(itemView: View) : BindingAdapter.BindingViewHolder<Ticket, LevelBinding>(itemView) {
        override fun bind(item: Ticket) {
            binding.iconView.applyCodeBackground(item.code)
            binding.tagView.text = item.tag

            // highlighted is read at every bind, so while it is false every row shows the
            // placeholder whatever its phase.
            if (!highlighted) {
                showPlaceholder()
                return
            }
            // Phase 1 gives the placeholder. Phase 2 shows the rank only for a rankValue of 0 or
            // more. Any other phase gives the default state.
            when (item.phase) {
                1 -> showPlaceholder()

                2 -> {
                    // 数值非法时退回默认状态
                    if (item.rankValue <= -1) {
                        showDefault(item)
                    } else {
                        showRank(item)
                    }
                }

                else -> showDefault(item)
            }
        }

        /**
         * From bind this runs only while highlighted is true, so the label shows fixed text
         * colored by rankValue; e.g. phase 3 with rankValue 45 gets the 31..50 color.
         */
        private fun showDefault(item: Ticket) {
            if (highlighted) {
                binding.labelView.apply {
                    text = context.getString(R.string.yt3)
                    visibility = View.VISIBLE
                    setTextColor(colorOfValue(item.rankValue, this))
                }
            } else {
                binding.labelView.visibility = View.GONE
            }
            binding.placeholderView.visibility = View.GONE
            binding.valueView.apply {
                text = context.getString(R.string.pqe)
                setTextColor(ResourcesCompat.getColor(resources, R.color.x8k, null))
                visibility = View.VISIBLE
            }
        }

        /**
         * Shows rankValue both as a ranged label and as the number itself; e.g. 120 gets the
         * 101..200 label and color and the text "120".
         */
        private fun showRank(item: Ticket) {
            binding.labelView.apply {
                text = labelOf(item.rankValue)
                visibility = View.VISIBLE
                setTextColor(colorOfValue(item.rankValue, this))
                background = null
            }
            binding.placeholderView.visibility = View.GONE
            binding.valueView.apply {
                text = item.rankValue.toString()
                setTextColor(ResourcesCompat.getColor(resources, R.color.woi, null))
                visibility = View.VISIBLE
            }
        }

        private fun showPlaceholder() {
            // INVISIBLE rather than GONE keeps the label's space in the layout while the
            // placeholder shows.
            binding.labelView.visibility = View.INVISIBLE
            binding.placeholderView.visibility = View.VISIBLE
            binding.valueView.apply {
                text = Base64Decoder.decodeString(byteArrayOf(), 190);
                setTextColor(ResourcesCompat.getColor(resources, R.color.woi, null))
            }
        }
    }

    /**
     * 根据数值区间决定标签颜色。
     */
    private fun colorOfValue(value: Int, textView: View): Int {
        // Uses the same bands as labelOf, so label text and color agree. Negative values and
        // values above 500 fall to the else color, which is the same color showDefault uses for
        // valueView.
        return textView.context.resources.run {
            when {
                // 30 ends the first band and 31 starts the second, so each value from 0 to 500
                // matches exactly one band.
                value >= 0 && value <= 30 -> ResourcesCompat.getColor(this, R.color.xhq, null)
                value in 31..50 -> ResourcesCompat.getColor(this, R.color.rt_, null)
                value in 51..100 -> ResourcesCompat.getColor(this, R.color.xrv, null)
                value in 101..200 -> ResourcesCompat.getColor(this, R.color.t8q, null)
                value in 201..500 -> ResourcesCompat.getColor(this, R.color.yux, null)
                else -> ResourcesCompat.getColor(this, R.color.x8k, null)
            }
        }
    }

    /**
     * 根据数值区间决定标签文本。
     */
    private fun labelOf(value: Int): CharSequence {
        // Unlike colorOfValue, this gives negative values a label of their own, separate from
        // values above 500.
        return when {
            value < 0 -> Base64Decoder.decodeString(byteArrayOf(), 166)
            value >= 0 && value <= 30 -> NativeStrings.decode(byteArrayOf(), 144)
            value in 31..50 -> NativeStrings.decode(byteArrayOf(), 12)
            value in 51..100 -> NativeStrings.decode(byteArrayOf(), 173)
            value in 101..200 -> Base64Decoder.decodeString(byteArrayOf(), 158)
            value in 201..500 -> NativeStrings.decode(byteArrayOf(), 97)
            else -> Base64Decoder.decodeString(byteArrayOf(), 1)
        }

    }
}
