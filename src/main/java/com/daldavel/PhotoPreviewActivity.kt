/*
 * Shows a swipeable pager of the items loaded for a source name taken from the launching intent,
 * opens it at the item passed in, and keeps a position counter and a size label in step with the
 * page shown. observeItems needs sourceName, so initState must run before initViews2. currentIndex
 * is shared by the page callback, the observer and the button handlers, so save, share and the
 * dialog act on the page the counter shows. Saving dispatches a task off the main thread, then
 * removes the item from the shared selection, posts a Toggle event and opens a dialog.
 */
package com.daldavel

import android.cleaner.power.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.common.text.codec.impl.StringDecoder
import app.lib.common.ui.util.format.SizeFormatter
import app.ui.base.BaseRecyclerAdapter
import app.ui.base2.BindingVmActivity
import app.ui.itemlist.adapter.ImageListAdapter
import app.main.feature.databinding.BaseBindingFragment
import app.ui.guide.ItemListDialog
import app.main.feature.dialog.PreviewDialog
import app.core.layouts.state.Toggle
import app.data.actions.TaskManager
import app.data.model.RecycledItem
import app.main.feature.repository.AdPool
import app.main.feature.repository.SelectionViewModel
import app.main.feature.repository.task.TaskRequest
import app.cache.prefs.PrefsEditor
import app.core.feature.viewmodel.AdData
import app.main.util.window.WindowStyler
import app.widget.multitype.MultiTypeAdapter
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.bus.core.MessageBus

/**
 * Pager preview of the items of one source, with a position counter,
 * a size label and per-item action dialogs.
 */
class PhotoPreviewActivity : BindingVmActivity<BaseBindingFragment, AdData>() {

    companion object {
        @JvmField
        val LOOKUP_KEY_1: String = NativeStrings.decodeString(byteArrayOf(), 15)
        @JvmField
        val LOOKUP_KEY_2: String = StringDecoder.decodeString(byteArrayOf(), 154)
        @JvmField
        val LOOKUP_KEY_3: String = NativeStrings.decodeString(byteArrayOf(), 223)
    }

    /**
     * Item from the launching intent; the observer jumps to the first loaded item equal to it, and
     * it stays null when the extra is missing.
     */
    var currentItem: RecycledItem? = null
    private lateinit var sourceName: String

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Cleared and refilled in place on every update, and handed to the adapter as its item list.
     */
    var items: MutableList<RecycledItem> = ArrayList()
    /**
     * Zero-based index of the page shown; the counter adds one, so index 2 of 7 items reads 3/7.
     */
    var currentIndex = 0

    /**
     * The pager and its adapter are set up before the observer, which moves the pager and fills
     * the adapter.
     */
    override fun initViews2() {
        WindowStyler.setWindow(window)
        setupViewPager()
        setupClickListeners()
        observeItems()
    }

    fun onBindingReady() {}

    override fun getLayoutId(): Int = R.layout.activity_item_preview

    override fun initState(savedInstanceState: Bundle?) {
        PrefsEditor.resetAll()
        // The item and the source name come from two separate bundle extras.
        val bundle = intent.getBundleExtra(StringDecoder.decodeString(byteArrayOf(), 24))
        currentItem = bundle?.getParcelable(StringDecoder.decodeString(byteArrayOf(), 105))

        val extraBundle = intent.getBundleExtra(NativeStrings.decodeString(byteArrayOf(), 82))
        // A missing extra becomes the text "null"
        sourceName = extraBundle?.getString(NativeStrings.decodeString(byteArrayOf(), 195)).toString()
    }

    override fun createViewModel(): AdData {
        return ViewModelProvider(
            this,
            AdData.Factory(TaskManager.getInstance())
        )[AdData::class.java]
    }

    private fun setupViewPager() {
        adapter.register(RecycledItem::class.java,
            ImageListAdapter().apply {
                onItemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<RecycledItem> {
                    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
                        // Looks the item up in items by position instead of using the item
                        // argument, and the !! throws if that item has no mime type.
                        PreviewDialog.newInstance(items[position].mimeType!!)
                            .observe(supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 249))
                    }
                })
            })

        binding.pager.apply {
            // Keeps up to five pages on each side of the current one built.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The index is stored first because updateCounter reads it.
                    currentIndex = position
                    updateCounter()
                }
            })
        }
        binding.pager.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.shareButton.setOnClickListener { onShareClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
    }

    private fun observeItems() {
        viewModel.getItems(sourceName).observe(this) { newItems ->
            if (newItems.isEmpty()) {
                // finish() does not return here, so the list below is still cleared and the
                // adapter emptied.
                finish()
            }
            items.clear()
            items.addAll(newItems)
            adapter.items = items

            // 查找并定位到传入的 item
            val targetIdx = items.indexOfFirst { currentItem == it }
            // When the item is not found (-1), the pager and counter keep their previous position.
            if (targetIdx >= 0) {
                currentIndex = targetIdx
                // Passing false jumps straight to the page with no scroll animation.
                binding.pager.setCurrentItem(targetIdx, false)
                updateCounter()
            }

            adapter.notifyDataSetChanged()
        }
    }

    // region Click handlers

    private fun onSaveClick(view: View?) {
        // The task is dispatched on a background coroutine; the removal, event and dialog then run
        // on the main thread, reading currentIndex again at that point.
        GlobalScope.launch {
            AdPool.Drainer.get().dispatch(TaskRequest(items[currentIndex]).build())
            withContext(Dispatchers.Main) {
                SelectionViewModel.instance.removeItem(items[currentIndex])
                MessageBus.getDefault().post(Toggle(true))
                showDialog(NativeStrings.decodeString(byteArrayOf(), 96), {}, {})
            }
        }
    }

    private fun onShareClick(view: View?) {
        // Only the dialog's delete callback removes the item; confirming does nothing.
        showDialog(StringDecoder.decodeString(byteArrayOf(), 169), {
            SelectionViewModel.instance.removeItem(items[currentIndex])
        }, {})
    }

    private fun showDialog(title: String, onDelete: () -> Unit, onConfirmed: () -> Unit) {
        // The dialog gets a one-element list holding just the current item.
        val list = arrayListOf(items[currentIndex])
        ItemListDialog.create4().apply {
            setData(list, title)
            setListener(object : ItemListDialog.Listener {
                override fun delete() = onDelete()
                override fun onConfirm() = onConfirmed()
            })
        }.observe(supportFragmentManager, StringDecoder.decodeString(byteArrayOf(), 188))
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    // endregion

    private fun updateCounter() {
        // Posted to the main thread, so the empty check and the index are read when the block
        // runs, not when this is called.
        GlobalScope.launch(Dispatchers.Main) {
            if (items.isEmpty()) return@launch
            binding.counterText.text = "${currentIndex + 1}/${items.size}"
            // A null size leaves the previous size label unchanged; otherwise the label is the
            // formatted number followed by its unit.
            items[currentIndex].size?.let {
                val sz = it.toLong()
                binding.sizeText.text = SizeFormatter.formatSize(sz) + SizeFormatter.unitFor(sz)
            }
        }
    }
}
