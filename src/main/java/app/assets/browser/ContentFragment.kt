/*
 * Shows a dialog-sized list whose items come from a subclass and fill in their own content after
 * the list appears. Once the activity is created, items are loaded on the UI scope and wrapped in
 * an ItemAdapter. The list gets a vertical layout and a light grey divider, and then each item's
 * execute runs in its own coroutine. Items added through appendItem carry their index and
 * itemChangeListener. When performClick fires, that listener asks the adapter to redraw the item's
 * row.
 */
package app.assets.browser

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.core.ScreenMetrics
import app.ui.base5.BaseBindingFragment
import app.ui.binding2.ItemDetailBinding
import ui.recycler.adapter.BaseListAdapter
import ui.recycler.adapter.BindingViewHolder
import app.ui.widget.drawable.DividerDrawable
import common.util.ext.dpToPx
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ContentFragment : BaseBindingFragment() {
    lateinit var adapter: BaseListAdapter<ItemViewHolder, ListItem>

    /**
     * Uses the item's position as the adapter index, which matches only for items appended to the
     * list handed to the adapter. The lateinit adapter is assigned before any item starts
     * executing.
     */
    private val itemChangeListener = Consumer<ListItem> { item ->
        if (item == null) return@Consumer
        adapter.notifyItemChanged(item.position)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        uiScope().launch {
            val items = loadItems()
            adapter = ItemAdapter(requireContext(), items)
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
            val divider = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            val color = DividerDrawable(1)
            color.color = 0xFFE9E9E9.toInt()
            divider.setDrawable(color)
            recyclerView.addItemDecoration(divider)
            // Each item loads its own content and then reports the change back to the adapter
            items.forEach {
                // Launching one coroutine per item keeps a slow item from holding back the loads
                // of the others.
                uiScope().launch {
                    it.execute()
                }
            }

        }
    }

    abstract val recyclerView: androidx.recyclerview.widget.RecyclerView

    abstract suspend fun loadItems(): ArrayList<ListItem>

    /**
     * Subtracts 48dp from the screen width, for example 1080 - 144 = 936 at density 3. Without a
     * context it subtracts 48 raw pixels.
     */
    override fun getDialogWidth(): Int =
        ScreenMetrics.screenWidth - (context?.dpToPx(48) ?: 48)

    /**
     * This is 85% of the screen height, so 2000 gives 1700.
     */
    override fun getFallbackHeight(): Int =
        (ScreenMetrics.screenHeight * 0.85f).toInt()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun addItem(list: MutableList<ListItem>, item: ListItem) {
        appendItem(list, item)
    }

    fun appendItem(list: MutableList<ListItem>, item: ListItem) {
        // The list size before adding becomes the index, so the first item gets 0 and the second
        // gets 1.
        item.position = list.size
        item.clickListener = itemChangeListener
        list.add(item)
    }

    class ItemAdapter(context: Context, data: List<ListItem>) : BaseListAdapter<ItemViewHolder, ListItem>(context, data.toMutableList()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemDetailBinding.inflate(getInflater(), parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Leaves the row unbound if no item exists at that position.
            val vm = getItem(position) ?: return
            holder.bind(vm, position)
        }
    }

    class ItemViewHolder(binding: ItemDetailBinding) : BindingViewHolder<ListItem, ItemDetailBinding>(binding), View.OnClickListener {
        override fun bind(item: ListItem, position: Int) {
            binding.viewModel = item
            binding.root.setOnClickListener(this)

            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Taps are ignored while the holder has no adapter position, such as during removal.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = binding.viewModel ?: return
                item.onItemClick(v?.context, position)
            }
        }
    }

    abstract class LoadingListItem(text: CharSequence) : ListItem(text) {
        override suspend fun execute() {
            // loadText runs on the IO dispatcher. performClick then triggers a rebind, so the new
            // subtitle is drawn.
            subtitle = withContext(Dispatchers.IO) { this@LoadingListItem.loadText() }
            performClick()
        }

        abstract suspend fun loadText(): CharSequence
    }

    abstract class ListItem(text: CharSequence) {
        var title: CharSequence = ""
        var subtitle: CharSequence = ""
        var uniqueId: String = ""
            get() {
                // Built lazily from the list position and the title
                if (field.isEmpty()) {
                    // Position 2 and title Foo give "3", the decoded string, "Foo" and ":". A
                    // position of -1 gives "0". Once the value is non-empty it is cached, so later
                    // title changes do not alter it.
                    field = "" + (position + 1) + Base64Decoder.decodeString(byteArrayOf(), 114) + title + ":"
                }
                return field
            }

        val context2: Context?
            get() = AppContextHolder.appContext

        var clickListener: Consumer<ListItem>? = null
        /**
         * Stays -1 until appendItem sets it.
         */
        var position = -1

        init {
            title = text
        }

        fun performClick() {
            clickListener?.accept(this)
        }

        /**
         * Does nothing by default. Subclasses override it to react to taps and receive the adapter
         * position.
         */
        open fun onItemClick(ctx: Context?, position: Int) {

        }

        abstract suspend fun execute()
    }
}
