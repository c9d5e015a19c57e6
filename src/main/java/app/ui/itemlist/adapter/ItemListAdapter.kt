/*
 * Binds RecycledItem rows that show a thumbnail, a selection background, a days count and a type
 * badge, with two separate click paths. Taps on the whole row go to the inherited
 * onItemClickListener, and taps on the inner itemLayout go to itemClickListener2. Both click
 * handlers are attached once, when a holder is created. bind reads the shared SelectionViewModel
 * instance to pick the background, so a row must be rebound before a selection change appears.
 */
package app.ui.itemlist.adapter

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.binder.device.ResourceHelper
import app.clicks.onThrottledClick
import app.data.actions.StorageDirs
import app.data.model.RecycledItem
import app.imageloader.context.ImageLoader
import app.selection.SelectionViewModel
import app.ui.base.BaseRecyclerAdapter
import app.ui.loading.base.binding.BindingListAdapter as BaseBindingAdapter
import app.ui.layout.ItemRowBinding
import com.x.t.NativeStrings

class ItemListAdapter : BaseBindingAdapter<RecycledItem>() {
    /**
     * Listener for taps on the inner layout, kept separate from the base adapter's listener so the
     * two regions can trigger different actions.
     */
    interface ItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, item: T & Any)
    }

    /**
     * Stays null until a caller assigns it, and while it is null, layout taps do nothing.
     */
    var itemClickListener2: ItemClickListener<RecycledItem>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_row, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(
        view: View
    ) : BaseBindingAdapter.BindingViewHolder<RecycledItem, ItemRowBinding>(view) {

        init {
            // Row click goes to the adapter's item click listener
            view.onThrottledClick { v: View ->
                this@ItemListAdapter.onItemClickListener?.let { listener: BaseRecyclerAdapter.OnItemClickListener<RecycledItem> ->
                    val position = layoutPosition
                    // The item is looked up in the adapter's list by layoutPosition at tap time,
                    // so handlers set once in init still match whatever row the holder currently
                    // shows.
                    val item = this@ItemListAdapter.adapter.items[position] as RecycledItem
                    listener.onItemClick(v, position, item)
                }
            }

            // Layout click goes to itemClickListener2
            val layout: RelativeLayout = binding.itemLayout
            layout.onThrottledClick { v: View ->
                itemClickListener2?.let { listener: ItemClickListener<RecycledItem> ->
                    val position = layoutPosition
                    val item = this@ItemListAdapter.adapter.items[position] as RecycledItem
                    listener.onItemClick(v, position, item)
                }
            }
        }

        override fun bind(item: RecycledItem) {

            val binding = this@ItemViewHolder.binding // this -> ItemViewHolder

            // Selection check
            val isSelected = SelectionViewModel.instance.selectedItems.value?.contains(item) == true

            // isSelected is false when the selection set is null, because only a true result from
            // contains passes. Both branches set a background so that a reused holder never keeps
            // the previous row's highlight.
            if (isSelected) {
                binding.selectionFrame.setBackgroundResource(R.drawable.bg_item_selected)
            } else {
                binding.selectionFrame.setBackgroundResource(R.drawable.bg_item_normal)
            }

            val recordId = item.recordId
            // The days text is filled only for items with a record id. daysSince turns that id
            // into a day count, and format places the count into the string template from
            // resources.
            if (recordId != null) {
                val daysAgo = StorageDirs.daysSince(recordId)

                val template = ResourceHelper.getString2(R.string.days_format)
                val daysAgoText = template.format(daysAgo)

                binding.daysText.text = daysAgoText
            }

            // Image loading
            ImageLoader.with(binding.thumbnail)
                .asBitmap()
                .load(item.originalPath)
                .into(binding.thumbnail)

            // MIME check
            if (item.mimeType == NativeStrings.getString2(byteArrayOf(), 97)) {
                // The badge shows only when mimeType equals a string decoded from native data, and
                // every other item hides it, which also clears a badge left from a reused row.
                binding.typeBadge.visibility = View.VISIBLE
            } else {
                binding.typeBadge.visibility = View.GONE
            }
        }
    }
}
