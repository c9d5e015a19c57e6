/*
 * Shows stored entries grouped by category with a total, and switches to a detail list when the
 * view model's mode changes. The CardStyle entries observer fills the group adapter and passes the
 * summed total to the view model. The mode observer chooses which list is visible and either
 * reapplies the cached total or asks the view model to load details. The details LiveData then
 * fills the detail adapter. Buttons toggle edit mode, and confirm also submits.
 */
package app.listing

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.picker.CardStyle
import app.clicks.navigateToActivity
import app.core.util.text.codec.TextDecoder
import app.progress.adapter.AdData
import app.progress.adapter.AdOpenType
import app.settings.store.adInitListener
import app.ui.base2.BaseBindingFragment
import app.ui.base3.DimensionViewModel
import app.ui.base3.DimensionViewModelFactory
import app.ui.binding.ResultCallback
import com.x.t.NativeStrings

class DimensionHelper : BaseBindingFragment<ResultCallback, DimensionViewModel>() {

    private val adOpenType by lazy { AdOpenType() }
    private val adData by lazy { AdData() }
    /**
     * Last total computed from a non-empty entry list; the mode observer reapplies it on returning
     * to mode 0, and it stays 0.0 until entries arrive.
     */
    private var currentTotal = 0.0

    override fun getLayoutId(): Int = R.layout.eim
    override fun initData() {
        binding.setViewModel(viewModel)

        binding.toolbar.apply {
            visibility = View.VISIBLE
            setTitle("", R.color.cp3)
            setBackColor(R.color.cp3)
            setContainerColor(R.color.ark)
            setActions({
                requireActivity().finish()
            })
        }

        binding.groupList.layoutManager = LinearLayoutManager(context)
        binding.groupList.adapter = adOpenType

        binding.detailList.layoutManager = LinearLayoutManager(context)
        binding.detailList.adapter = adData

        setupClickListeners()
        adInitListener.onInit()
    }

    override fun initViews() {
        // Starts the load whose results arrive through CardStyle.liveEntries, observed below.
        CardStyle.loadEntriesFromStore()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // An empty result only swaps visibility, so the adapter and cached total keep their
        // earlier values.
        CardStyle.liveEntries.observe(this) { result ->
            val isEmpty = result.isEmpty()
            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.groupList.visibility = if (isEmpty) View.GONE else View.VISIBLE

            if (!isEmpty) {
                val selectionList = CardStyle.groupByCategory(result).toList()

                adOpenType.setList(selectionList)
                // The total is converted to Double and cached before being pushed, so later mode
                // switches can reuse it without recomputing.
                currentTotal = CardStyle.totalAmount(result).toDouble()
                viewModel.setTotal(currentTotal)
            }
        }

        // Mode 0 shows the grouped list with the total; any other mode shows the details
        viewModel.getMode().observe(this) { isEdit ->
            val show = isEdit == 0
            binding.groupList.visibility = if (show) View.VISIBLE else View.GONE
            binding.detailList.visibility = if (show) View.GONE else View.VISIBLE
            if (show) {
                viewModel.setTotal(currentTotal)
            } else {
                viewModel.loadDetails()
            }
        }

        // Filled only after loadDetails runs, which happens when the mode is anything other than
        // 0.
        viewModel.getDetails().observe(this) { details ->
            adData.setList(details)
        }
    }

    override fun createViewModel(): DimensionViewModel {
        return ViewModelProvider(this, DimensionViewModelFactory()).get(DimensionViewModel::class.java)
    }

    override fun clearViews() {

    }

    private fun setupClickListeners() {
        binding.openButton.setOnClickListener {
            // Reports an event and then opens another activity from the hosting activity.
            adInitListener.onEvent(NativeStrings.decodeString(byteArrayOf(), 39))
            requireActivity().navigateToActivity(TextDecoder.decode(byteArrayOf(), 62))
        }

        binding.editButton.setOnClickListener {
            viewModel.setEditMode(true)
        }

        // Confirm leaves edit mode and then submits, while cancel only leaves edit mode.
        binding.confirmButton.setOnClickListener {
            viewModel.setEditMode(false)
            viewModel.submit()
        }

        binding.cancelButton.setOnClickListener {
            viewModel.setEditMode(false)
        }
    }
}
