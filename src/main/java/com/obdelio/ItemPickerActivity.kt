package com.obdelio

import android.graphics.Canvas
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.layouts.recycle.adapter.ItemAdapter
import app.core.picker.data.ResultCallback
import app.data.repository.ItemRepository2
import app.list.types.TypeRegistry
import app.model.base.TimerViewModel
import app.recycle.model.ItemSelection
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The swipe picker: the device's media items come one card at a time. A card swiped up (1) is picked into the sheet
 * below, whose total grows by the item's size; swiped left (4) it is put aside as removed; swiped right (8) it is kept.
 * Each swipe is recorded in turn. A tap on a picked image in the sheet marks it chosen or not.
 */
class ItemPickerActivity : AppCompatActivity() {
    internal lateinit var bottomSheet: BottomSheetBehavior<View>
    internal val moveHistory = ArrayList<Int>()
    internal val gridItems = ArrayDeque<ResultCallback?>()
    internal val selectedItems = ArrayDeque<ItemSelection>()
    internal val removedItems = ArrayDeque<ResultCallback?>()
    internal val queue = ArrayDeque<ResultCallback>()
    internal val viewModel: TimerViewModel by lazy {
        ViewModelProvider(this, TimerViewModel.TimerViewModelFactory(ItemRepository2()))[TimerViewModel::class.java]
    }
    private lateinit var cards: TypeRegistry
    private val sheetAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item_picker)
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.picker_sheet))
        findViewById<View>(R.id.picker_sheet_title).setOnClickListener { ExpandSheetAction(this).invoke() }

        cards = RegistryFactory.invoke()
        val cardList = findViewById<RecyclerView>(R.id.picker_cards)
        cardList.layoutManager = LinearLayoutManager(this)
        cardList.adapter = cards
        ItemTouchHelper(SwipeCallback()).attachToRecyclerView(cardList)

        sheetAdapter.register(ItemSelection::class.java, ItemViewHolderFactory(R.layout.picker_image_item, this))
        sheetAdapter.items = selectedItems
        val grid = findViewById<RecyclerView>(R.id.picker_grid)
        grid.layoutManager = GridLayoutManager(this, 4)
        grid.adapter = sheetAdapter
        updateSheetState()

        viewModel.items.observe(this) { items ->
            queue.clear()
            queue.addAll(items)
            showCurrent()
        }
        viewModel.play(this)
    }

    fun wrapItem(item: ResultCallback): ItemSelection = ItemSelection(item)

    /** Hides the sheet while nothing is picked, else shows it collapsed (or as it is) with the picked images. */
    fun updateSheetState() {
        sheetAdapter.notifyDataSetChanged()
        if (selectedItems.isEmpty()) bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        else if (bottomSheet.state == BottomSheetBehavior.STATE_HIDDEN) bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    internal fun showCurrent() {
        cards.items = queue.take(1)
        cards.notifyDataSetChanged()
    }

    internal fun toggle(item: ItemSelection) {
        item.selected = !item.selected
        sheetAdapter.notifyItemChanged(selectedItems.indexOf(item))
    }

    private inner class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onChildDraw(c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder, dX: Float, dY: Float, state: Int, active: Boolean) {
            super.onChildDraw(c, rv, vh, dX, dY, state, active)
            val holder = vh as? ItemAdapter.ItemViewHolder ?: return
            val width = vh.itemView.width.coerceAtLeast(1)
            val height = vh.itemView.height.coerceAtLeast(1)
            when {
                dX < 0 -> ViewFadeAction(dX / width, ItemTouchHelper.LEFT).invoke(holder)
                dX > 0 -> ViewFadeAction(dX / width, ItemTouchHelper.RIGHT).invoke(holder)
                else -> ViewFadeAction(dY / height, ItemTouchHelper.UP).invoke(holder)
            }
        }

        override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
            val holder = vh as? ItemAdapter.ItemViewHolder ?: return
            TransitionEndAction(this@ItemPickerActivity, direction, queue.firstOrNull()).invoke(holder)
        }
    }
}

internal fun getBottomSheetOf(activity: ItemPickerActivity) = activity.bottomSheet
internal fun getMoveHistoryOf(activity: ItemPickerActivity) = activity.moveHistory
internal fun getGridItemsOf(activity: ItemPickerActivity) = activity.gridItems
internal fun getSelectedItemsOf(activity: ItemPickerActivity) = activity.selectedItems
internal fun getRemovedItemsOf(activity: ItemPickerActivity) = activity.removedItems
internal fun getViewModelOf(activity: ItemPickerActivity) = activity.viewModel
internal fun toggleItemOf(activity: ItemPickerActivity, item: ItemSelection) = activity.toggle(item)

/** Drops the card that was just swiped and shows the next one. */
internal fun refreshNextItem(activity: ItemPickerActivity) {
    activity.queue.removeFirstOrNull()
    activity.showCurrent()
}
