/*
 * Binds a MineEntity to a list row. Each view is looked up by id and skipped when the layout lacks
 * it, and each optional part is hidden when its value is empty or unset.
 */
package app.eg1.mine.adapter

import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cache.observable.adapter.provider.BaseEntityProvider
import app.eg1.mine.model.MineEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineEntityProvider(id: Int) : BaseEntityProvider<MineEntity>(id) {

    override fun convert(holder: BaseViewHolder, item: MineEntity) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.title)?.apply {
            text = item.title
        }
        itemView.findViewById<TextView>(R.id.des)?.apply {
            // An empty des hides the view, but its text is still set, to the empty string.
            visibility = if (item.des.isNotEmpty()) View.VISIBLE else View.GONE
            text = item.des
        }

        itemView.findViewById<TextView>(R.id.rightDes)?.apply {
            visibility = if (item.rightDes.isNotEmpty()) View.VISIBLE else View.GONE
            text = item.rightDes
        }

        itemView.findViewById<ImageView>(R.id.icon)?.apply {
            // An icon resource id of 0, the default, hides the icon.
            visibility = if (item.icon != 0) View.VISIBLE else View.GONE
            setImageResource(item.icon)
        }

        itemView.findViewById<ImageView>(R.id.rightIcon)?.apply {
            // Only visibility is set here, so the right icon's image comes from the layout.
            visibility = if (item.hasRightIcon) View.VISIBLE else View.GONE
        }
    }
}
