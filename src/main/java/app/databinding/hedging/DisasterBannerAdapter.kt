/*
 * Feeds the banner with DesEntity items. onCreateHolder inflates one data-bound item layout per
 * holder, and TipViewHolder keeps that binding. onBindView then writes an entity's title, hint,
 * icon and detail into the holder's views.
 */
package app.databinding.hedging

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.hedging.views.HedgingAdapterItemBinding
import com.youth.banner.adapter.BannerAdapter

class DisasterBannerAdapter(data: List<DesEntity> = emptyList()) : BannerAdapter<DesEntity, DisasterBannerAdapter.TipViewHolder>(
    data
) {

    override fun onBindView(
        holder: TipViewHolder,
        data: DesEntity,
        position: Int,
        size: Int
    ) {
        // Reads the entity from the adapter's own list at this position rather than from the data
        // parameter.
        val entity = mDatas[position]
        holder.binding.apply {
            titleView.text = entity.title
            subtitleView.text = entity.hint
            iconView.setImageResource(entity.icon)
            detailView.text = entity.des
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): TipViewHolder {
        // Passes false for attaching to the parent, because RecyclerView adds the item view
        // itself.
        val binding = DataBindingUtil.inflate<HedgingAdapterItemBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.l2c,
            parent,
            false
        )
        return TipViewHolder(binding.root, binding)
    }

    /**
     * Keeps the generated binding so binding can set views without looking them up again.
     */
    inner class TipViewHolder constructor(itemView: View, val binding: HedgingAdapterItemBinding) :
        RecyclerView.ViewHolder(itemView)

}
