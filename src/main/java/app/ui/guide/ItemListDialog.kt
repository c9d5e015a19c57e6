/*
 * Shows a dialog summarizing a list of recycled items, with labels chosen from the first item's
 * MIME type, and lets the user cancel, confirm or sync. Callers must call setData before the view
 * is created, because createBinding runs setupListeners, which reads mode and items once to set
 * visibility and labels. Sync runs one task per item off the main thread, then calls
 * Listener.delete and dismisses. The delete button calls Listener.onConfirm and dismisses at once.
 */
package app.ui.guide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binder.device.SpanHelper
import app.codec.Base64Decoder
import app.data.actions.ColoredTextBuilder
import app.data.model.RecycledItem
import app.selection.SerialExecutor
import app.download.task.ContextTaskProvider
import app.ui.base5.BaseBindingFragment
import app.ui.layout.DialogItemListBinding
import app.ui.view2.ViewDrawables
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemListDialog : BaseBindingFragment() {

    /**
     * Read only inside setupListeners, so changing it after the binding exists has no effect on
     * the visible state.
     */
    private var mode: String = ""
    private lateinit var binding11: DialogItemListBinding
    /**
     * setData clears this before adding, so a second call replaces the list instead of appending,
     * and a null list leaves it empty.
     */
    private val items = mutableListOf<RecycledItem>()
    private var listener: Listener? = null

    fun setData(list: List<RecycledItem>?, mode: String) {
        this.mode = mode
        this.items.clear()
        list?.let { this.items.addAll(it) }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun actionRow() {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Assigned before setupListeners runs, because every step there dereferences binding11.
        binding11 = DialogItemListBinding.inflate(inflater, container, false)
        setupListeners()
        return binding11
    }

    override fun getBackgroundDrawable(): Drawable {
        return ViewDrawables.AdOpenType(context, 0)
    }

    private fun setupListeners() {
        // If mode matches neither decoded string, neither helper runs and both views keep the
        // visibility from the layout.
        if (mode == NativeStrings.decodeString(byteArrayOf(), 4)) {
            showProgress()
        } else if (mode == Base64Decoder.decodeString(byteArrayOf(), 49)) {
            hideProgress()
        }

        binding11!!.cancelButton.setOnClickListener {
            dismiss()
        }

        binding11!!.syncButton.setOnClickListener {
            // Gửi tác vụ cho từng mục trên luồng IO, rồi báo listener trên luồng chính
            GlobalScope.launch(Dispatchers.IO) {
                // Each item gets its own executor from create(), with a task built from that item.
                items.forEach { item ->
                    SerialExecutor.create().execute(
                        ContextTaskProvider(item).createTask()
                    )
                }
                withContext(Dispatchers.Main) {
                    listener?.delete()
                    // The fragment may have been detached while the IO work ran, so dismiss is
                    // called only if it is still added.
                    if (isAdded) dismiss()
                }
            }
        }

        binding11!!.deleteButton.setOnClickListener {
            // Unlike sync, this runs no tasks and dismisses immediately after notifying the
            // listener.
            listener?.onConfirm()
            dismiss()
        }

        // Cập nhật UI
        if (items.isNotEmpty()) {
            val count = items.size
            val mimeType = items[0].mimeType!!
            updateLabels(count, mimeType)
        }
    }

    private fun hideProgress() {
        binding11!!.contentView.visibility = View.VISIBLE
        binding11!!.progressView.visibility = View.GONE
    }

    private fun showProgress() {
        binding11!!.progressView.visibility = View.VISIBLE
        binding11!!.contentView.visibility = View.GONE
    }

    private fun updateLabels(count: Int, mimeType: String) {
        // The two prefix checks are independent: one picks the item noun and the other picks the
        // type name used in the title and message.
        val isImage = mimeType.startsWith(Base64Decoder.decodeString(byteArrayOf(), 245))

        val itemName = if (isImage) getString(R.string.p4q) else getString(R.string.kx3)

        val isRestore = mimeType.startsWith(NativeStrings.decodeString(byteArrayOf(), 78))
        val typeName = if (isRestore) {
            getString(R.string.zas)
        } else {
            getString(R.string.pat)
        }

        binding11!!.titleView.text = String.format(
            getString(R.string.rlw),
            typeName
        )

        val message = String.format(
            getString(R.string.p_k),
            typeName
        )
        binding11!!.messageView.text = message

        val countLabelBuilder =
            ColoredTextBuilder()

        // The same token, count followed by the item noun, is placed in the text and later
        // colored; for a count of 3 the token starts with "3" and has no space before the noun.
        val countText = String.format(
            getString(R.string.sog),
            "${count}${itemName}"
        )

        val colorHex = NativeStrings.decodeString(byteArrayOf(), 28)
        val color = Color.parseColor(colorHex)
        // Only the token inside countText is colored, using the first parsed color; detailText
        // below uses a second color.
        val styledCountText = SpanHelper.instance.spanColoredWordsNoBold(
            countText,
            arrayOf("${count}${itemName}"),
            color
        )

        val detailText = String.format(
            getString(R.string.dg0),
            "${count}${itemName}"
        )

        val colorHex2 = Base64Decoder.decodeString(byteArrayOf(), 144)
        val color2 = Color.parseColor(colorHex2)
        val styledDetailText = SpanHelper.instance.spanColoredWordsNoBold(
            detailText,
            arrayOf("${count}${itemName}"),
            color2
        )

        binding11!!.countView.text = styledCountText
        binding11!!.detailView.text = styledDetailText
    }

    interface Listener {
        fun onConfirm()
        fun delete()
    }

    /**
     * create4 returns a bare instance, so setData and setListener must be called before it is
     * shown.
     */
    companion object Factory {
        fun create4(
        ): ItemListDialog {
            val fragment = ItemListDialog()
            return fragment
        }
        @JvmField
        val logTag: String = NativeStrings.decodeString(byteArrayOf(), 23)
        @JvmField
        val ConfigState: String = NativeStrings.decodeString(byteArrayOf(), 204)
    }
}
