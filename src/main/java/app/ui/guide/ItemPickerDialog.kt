package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.binder.device.DisplayUtils
import app.data.actions.ItemActions
import app.recycle.model.MediaEntry
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import app.ui.base5.BaseBindingFragment
import app.ui.itemlist.adapter.ItemAdapter2
import app.ui.layout.ItemPickerBinding
import app.ui.multitype.MultiTypeAdapter
import app.ui.view2.SpaceDivider

/**
 * Dialog fragment that shows MediaEntry items in a two-column grid; callers push items through
 * updateItems and receive clicks through setResultCallback.
 */
class ItemPickerDialog : BaseBindingFragment() {

    /**
     * Stays null until setResultCallback runs, so clicks before that are not forwarded to anyone.
     */
    private var resultCallback: OnItemClickListener<MediaEntry>? = null
    /**
     * Assigned in createBinding, which must run before setupList reads the binding.
     */
    private lateinit var actionView: ItemPickerBinding
    /**
     * Holds the list the adapter shows; updateItems refills it in place rather than replacing it.
     */
    private var descriptionView: MutableList<MediaEntry> = ArrayList()

    /**
     * Built lazily on first access, which happens when setupList assigns it to the RecyclerView.
     */
    private val actionRow by lazy {
        MultiTypeAdapter().apply {
            val actionAdapter = ItemAdapter2().also {
                it.onItemClickListener = (object : OnItemClickListener<MediaEntry> {
                    // Opens the entry, closes the dialog and forwards only entries with a title
                    override fun onItemClick(view: View, position: Int, entry: MediaEntry) {
                        ItemActions.openUrl(entry.url)
                        dismiss()
                        if (entry.title.length > 0) {
                            resultCallback?.onItemClick(view, position, entry)
                        }
                    }
                })
            }
            register(MediaEntry::class.java, actionAdapter)
        }
    }

    override fun getFallbackHeight(): Int = DisplayUtils.dpToPx(473f)

    override fun getDialogWidth(): Int = DisplayUtils.dpToPx(312f)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        actionView = ItemPickerBinding.inflate(inflater, container, false)
        // Called only after actionView is assigned, because setupList reads its views.
        setupList()
        return actionView
    }

    private fun setupList() {
        actionView.closeButton.setOnClickListener {
            // Pressing close schedules a backup before the dialog is dismissed.
            ItemActions.scheduleBackup()
            dismiss()
        }
        // Two columns per row, so six entries fill three rows.
        actionView.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The horizontal divider draws a SpaceDivider, which adds a 7dp gap between cells.
        actionView.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
            this.setDrawable(SpaceDivider(DisplayUtils.dpToPx(7f)))
        })
        actionView.recyclerView.adapter = actionRow
    }

    fun updateItems(items: List<MediaEntry>) {
        // Copies the entries instead of keeping the caller's list, then redraws every cell with
        // notifyDataSetChanged.
        descriptionView.clear()
        descriptionView.addAll(items)
        actionRow.setItems(descriptionView)
        actionRow.notifyDataSetChanged()
    }

    fun setResultCallback(callback: OnItemClickListener<MediaEntry>) {
        this.resultCallback = callback
    }

    /**
     * Intentionally empty; the dialog's entries arrive only through updateItems.
     */
    override fun initData() {}

    companion object {

        fun newInstance(): ItemPickerDialog {
            return ItemPickerDialog()
        }
    }
}
