package app.cleanup.feature.setup.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.binding.files.FileUtils
import app.cleanup.feature.model.EntryItem
import com.drakeet.multitype.ItemViewBinder

/** An entry row of the clean page's list: the app or folder and its size; a tap selects or clears it in the page's scan model. */
class EntryItemBinder : ItemViewBinder<EntryItem, EntryItemBinder.Holder>() {
    private var onSelectionChanged: (() -> Unit)? = null

    fun setOnSelectionChanged(listener: () -> Unit) {
        onSelectionChanged = listener
    }

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, item: EntryItem) {
        val size = item.config.timestamp
        holder.check.text = item.config.title + "  " + FileUtils.formatByteCount(size) + FileUtils.unitFor(size)
        holder.check.isChecked = item.enabled
        holder.check.setOnClickListener {
            scanModel(holder).toggleItem(item)
            onSelectionChanged?.invoke()
        }
    }
}
