package app.cleanup.feature.setup.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.files.FileUtils
import app.cleanup.feature.model.GroupItem
import app.cleanup.ui.ProgressViewModelFactory
import app.cleanup.ui.TimerViewModel
import com.drakeet.multitype.ItemViewBinder

/** A group row of the clean page's list: its title and size; a tap selects or clears the whole group in the page's scan model. */
class GroupItemBinder : ItemViewBinder<GroupItem, GroupItemBinder.Holder>() {
    private var onSelectionChanged: (() -> Unit)? = null

    fun setOnSelectionChanged(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, item: GroupItem) {
        holder.check.text = item.title + "  " + FileUtils.formatByteCount(item.id) + FileUtils.unitFor(item.id)
        holder.check.isChecked = item.selected
        holder.check.setOnClickListener {
            scanModel(holder).toggleGroup(item)
            onSelectionChanged?.invoke()
        }
    }
}

internal fun scanModel(holder: RecyclerView.ViewHolder): TimerViewModel =
    ViewModelProvider(holder.itemView.context as ViewModelStoreOwner, ProgressViewModelFactory())[TimerViewModel::class.java]
