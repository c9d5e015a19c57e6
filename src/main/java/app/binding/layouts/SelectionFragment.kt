/*
 * Shows one category's items in a three-column grid and keeps a select-all button and a selected
 * count in step with a shared selection singleton. initViews reads the category from the
 * arguments, sets both titles and then starts observing. initData builds the adapter and wires the
 * select-all button. Item lists from viewModel.actionView(category) go into showItems, and
 * selection changes from SelectionViewModel.instance go into refreshSelectionState, which recounts
 * and redraws. The allSelected flag is shared by the select-all handler and the recount, so both
 * keep the button background consistent.
 */
package app.binding.layouts

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.binder.device.DisplayUtils
import app.binder.device.ResourceHelper
import app.ui.base.BaseRecyclerAdapter
import app.ui.base2.BaseBindingFragment
import app.ui.itemlist.adapter.ItemListAdapter
import app.binding.layouts.data.AdData
import app.binding.layouts.databinding.SelectionBinding
import app.data.model.RecycledItem
import app.selection.SelectionViewModel
import app.codec.Base64Decoder
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.x.t.NativeStrings
import III1IiII1lIiI.iIiiIiL1i.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.IiiLil11LlL.ILliIliI11I.il1Ll1IlLIl1I

class SelectionFragment : BaseBindingFragment<SelectionBinding, AdData>() {
    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<RecycledItem>()
    private val selectedItems = ArrayList<RecycledItem>()
    /**
     * True while the select-all button shows its selected background; both toggleSelectAll and
     * refreshSelectionState flip it.
     */
    private var allSelected = false
    private lateinit var category: String
    companion object {
        private val ARG_KEY = NativeStrings.decodeString(byteArrayOf(), 186)
        /**
         * The category travels in the arguments Bundle, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(category: String) = SelectionFragment().apply {
            arguments = Bundle().apply { 
                putString(NativeStrings.decodeString(byteArrayOf(), 165), category) 
            }
        }
    }
    override fun getLayoutId() = R.layout.ryo
    /**
     * The instance is scoped to the host activity, so other fragments of that activity share it.
     */
    override fun createViewModel(): AdData = activityViewModels<AdData>().value
    override fun initViews() {
        // A category argument must be present, because observeData reads the lateinit category
        // right after this block.
        arguments?.getString(NativeStrings.decodeString(byteArrayOf(), 34), "")?.let {
            category = it
            val title = if (category.startsWith(NativeStrings.decodeString(byteArrayOf(), 32))) 
                getString(R.string.kvn) else getString(R.string.r70)
            binding.placeholderView.text = title
            binding.titleView.text = title
        }
        observeData()
    }
    override fun initData() {
        setupAdapter()
        binding.selectAllView.setOnClickListener { v -> toggleSelectAll(v) }
    }
    private fun observeData() {
        // This observer uses the activity as its lifecycle owner, so its lifetime follows the
        // activity rather than this fragment.
        viewModel.actionView(category).observe(requireActivity()) { showItems(it) }
        SelectionViewModel.instance.selectedItems.observe(this) { refreshSelectionState(it) }
    }
    private fun setupAdapter() {
        val itemAdapter = ItemListAdapter().apply {
            // A plain click opens a routed screen and hands it the tapped item and the current
            // category in a nested bundle.
            onItemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<RecycledItem> {
                override fun onItemClick(view: View, position: Int, data: RecycledItem) {
                    val bundle = Bundle().apply {
                        putParcelable(Base64Decoder.decodeString(byteArrayOf(), 221), data)
                        putString(Base64Decoder.decodeString(byteArrayOf(), 208), category)
                    }
                    ARouter.getInstance()
                        .build(Base64Decoder.decodeString(byteArrayOf(), 177))
                        .withBundle(Base64Decoder.decodeString(byteArrayOf(), 249), bundle)
                        .navigation()
                }
            })
            // This second listener only toggles the item in the shared selection; the change
            // returns through the observer in observeData.
            itemClickListener2 = (object : ItemListAdapter.ItemClickListener<RecycledItem> {
                override fun onItemClick(view: View?, position: Int, data: RecycledItem) {
                    SelectionViewModel.instance.toggleItem(data)
                }
            })
        }
        adapter.register(RecycledItem::class, itemAdapter)
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = layoutManager
        addItemDivider()
        binding.recyclerView.adapter = adapter
    }
    /**
     * items is the same list the adapter holds, so it is refilled in place and then rebound.
     */
    private fun showItems(data: List<RecycledItem>) {
        items.clear()
        items.addAll(data)
        // With no data, only the empty view shows; otherwise the header, placeholder and grid
        // replace it.
        if (items.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.placeholderView.visibility = View.GONE
            binding.headerView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.placeholderView.visibility = View.VISIBLE
            binding.headerView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
    private fun addItemDivider() {
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        // The divider drawable is built from 8 dp converted to pixels.
        decoration.setDrawable(il1Ll1IlLIl1I(DisplayUtils.dpToPx(8f)))
        binding.recyclerView.addItemDecoration(decoration)
    }
    // Counts the shown items of this category that are selected and syncs the select-all toggle.
    private fun refreshSelectionState(data: List<RecycledItem>) {
        selectedItems.clear()
        selectedItems.addAll(data)
        // Counts only shown items that are in the selection and whose mimeType equals the
        // category; with 6 shown items, 4 of them selected and matching, count is 4.
        val count = items.count { it in data && it.mimeType == category }
        binding.countView.text = String.format(getString(R.string.pzf), count)
        // The isEmpty check stops an empty list, where 0 == 0, from switching the button to
        // selected.
        if (count == items.size && allSelected == false && items.isEmpty() == false) {
            binding.selectAllView.background = ResourceHelper.instance.getDrawable(R.drawable.i1j)
            allSelected = true
        } else if (count != items.size && allSelected == true) {
            binding.selectAllView.background = ResourceHelper.instance.getDrawable(R.drawable.wlt)
            allSelected = false
        }
        // Rebinds every row after each selection change.
        adapter.notifyDataSetChanged()
    }
    private fun toggleSelectAll(v: View) {
        // The flag flips first, so the background matches the new state before the whole shown
        // list goes to updateSelection.
        allSelected = !allSelected
        if (allSelected == true) {
            binding.selectAllView.background = ResourceHelper.instance.getDrawable(R.drawable.i1j)
        } else {
            binding.selectAllView.background = ResourceHelper.instance.getDrawable(R.drawable.wlt)
        }
        SelectionViewModel.instance.updateSelection(items, !allSelected)
    }
    override fun clearViews() {
    }
}
