/*
 * Adapts a list of ConnectionProfile items to rows inflated from one layout, giving each row's
 * binding its profile as model.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.constants.point.ConnectionProfile
import app.ui.base2.BindingAdapter
import app.ui.binding.SectionBinding

class SectionAdapter : BindingAdapter<ConnectionProfile>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): SectionViewHolder {
        val itemView = inflater.inflate(R.layout.l67, parent, false)
        return SectionViewHolder(itemView)
    }

    inner class SectionViewHolder(itemView: View) :
        BindingViewHolder<ConnectionProfile, SectionBinding>(itemView) {
        public override fun bind(position: ConnectionProfile) {
            binding.model = position
            // Each bind overwrites the profile's mode with the holder's adapter position, so a
            // profile bound at row 3 holds mode 3 until it is bound again.
            position.mode = adapterPosition
        }
    }
}
