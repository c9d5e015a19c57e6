/*
 * Draws each CdEntity as a circular swatch: the item's colour fills an oval background unless the
 * row's position equals selectedPosition, and isShow picks an opaque white 1px outline or none.
 * Positions 3 and 5 get a larger bottom margin than other rows. selectedPosition is read only
 * while binding, so changed rows must be rebound to show it.
 */
package app.ui.list2

import app.databinding4.ui.binding.ConstraintBinding
import app.lib.adapter.base.provider.BaseEntityProvider
import app.main.common.util.getApp
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.tkhctsio.lrctspower.R
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CdAdapter : BaseEntityProvider<CdEntity, BaseDataBindingHolder<ConstraintBinding>>(R.layout.rt4) {

    // Adapter position whose circle is drawn without fill colour
    var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(holder: BaseDataBindingHolder<ConstraintBinding>, item: CdEntity) {
        val viewBinding = holder.dataBinding
        viewBinding?.run {
            val pos = holder.adapterPosition
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.OVAL
            drawable.cornerRadius = 999f
            // The selected row is left hollow, showing only its outline if isShow is true.
            drawable.setColor(if (selectedPosition == pos) Color.TRANSPARENT else item.color)
            drawable.setStroke(1, if (item.isShow) -0x1 else Color.TRANSPARENT)
            viewBinding.rootLayout.background = drawable
            (rootLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                if (pos == 3 || pos == 5) {
                    // Converts 29 units to pixels rounded to nearest, e.g. scaledDensity 2.0 gives
                    // 58.5, so 58; scaledDensity includes the user's font scale.
                    bottomMargin = (29 * getApp().resources.displayMetrics.scaledDensity + 0.5f).toInt()
                } else {
                    bottomMargin = (8 * getApp().resources.displayMetrics.scaledDensity + 0.5f).toInt()
                }
            }
        }
    }

}
