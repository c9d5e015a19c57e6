/*
 * Renders each Step as a list row showing its label and either a status icon or a progress bar,
 * chosen by the step's numeric state. onCreateViewHolder inflates the row, and the holder keeps
 * its three views. onBindViewHolder then writes the label and switches which of the two views is
 * visible.
 */
package app.ui.status

import com.drakeet.multitype.ItemViewBinder as BaseListAdapter
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.form.item.Step

class StatusItemAdapter : BaseListAdapter<Step, StatusItemAdapter.StatusViewHolder>() {

    inner class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.ff8)
        val statusIcon: ImageView = itemView.findViewById(R.id.slc)
        val progressBar: ProgressBar = itemView.findViewById(R.id.bdv)
    }

    /**
     * Both views get an explicit visibility on every bind because holders are recycled; a view
     * left untouched would keep the previous step's display.
     */
    override fun onBindViewHolder(holderX: StatusViewHolder, item: Step) {
        holderX.titleView.text = item.label
        // State 3 shows the status icon; every other state shows the progress bar
        when (item.state) {
            // This branch sets the same visibility as the else branch, so states 0, 1, 2 and 4 all
            // show the progress bar with the icon hidden.
            2 -> {
                holderX.statusIcon.isVisible = false
                holderX.progressBar.isVisible = true
            }
            3 -> {
                holderX.statusIcon.isVisible = true
                holderX.progressBar.isVisible = false
            }
            else -> {
                holderX.statusIcon.isVisible = false
                holderX.progressBar.isVisible = true
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StatusViewHolder {
        val view = inflater.inflate(R.layout.cmg, parent, false)
        return StatusViewHolder(view)
    }
}
