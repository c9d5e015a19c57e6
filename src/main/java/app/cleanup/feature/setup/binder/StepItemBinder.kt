package app.cleanup.feature.setup.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.ui.SetupFragment
import com.drakeet.multitype.ItemViewBinder

/** A row of the clean page's scan steps: its title, ticked while the step is still to come. */
class StepItemBinder : ItemViewBinder<SetupFragment.Item, StepItemBinder.Holder>() {
    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(CheckBox(parent.context).apply { isClickable = false })

    override fun onBindViewHolder(holder: Holder, item: SetupFragment.Item) {
        holder.check.text = item.title
        holder.check.isChecked = item.isChecked
    }
}
