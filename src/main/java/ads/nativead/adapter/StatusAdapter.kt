/*
 * Lists Action entries by name, with a status indicator picked from the numeric state. Each branch
 * of bind sets the visibility of both icons, so a recycled row never shows an icon left over from
 * its previous item.
 */
package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.recycler.adapter.BaseBindingAdapter
import app.ui.binding.StatusBinding
import app.constants.point.Action

class StatusAdapter : BaseBindingAdapter<Action>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated unattached; RecyclerView attaches it itself.
        return StatusViewHolder(inflater.inflate(R.layout.hum, group, false))
    }

    inner class StatusViewHolder(view: View) : BindingViewHolder<Action, StatusBinding>(view) {
        override fun bind(data: Action) {
            binding.labelText.text = data.name
            // For example, state 2 shows only the pending icon and state 3 only the done icon,
            // while any other value, such as 0, hides both.
            when (data.state) {
                2 -> {
                    binding.doneIcon.visibility = View.GONE
                    binding.pendingIcon.visibility = View.VISIBLE
                }
                3 -> {
                    binding.doneIcon.visibility = View.VISIBLE
                    binding.pendingIcon.visibility = View.GONE
                }
                else -> {
                    binding.doneIcon.visibility = View.GONE
                    binding.pendingIcon.visibility = View.GONE
                }
            }
        }
    }
}
