/*
 * Shows stored entries grouped in one list and daily summaries in a second list, and switches
 * between the two through the view model's state. initViews loads the entries from CardStyle,
 * initData attaches the adapters and buttons, and the observers then redraw when data arrives. The
 * entries observer totals the entries into the shared amount field. The state observer later
 * reuses that field, or clears the amount, depending on the state.
 */
package app.listing

import android.module.power.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.picker.CardStyle
import app.clicks.ActivityNavigator
import app.progress.adapter.AdData
import app.progress.adapter.AdOpenType
import app.tracking.EventTracker
import app.ui.base2.BaseBindingFragment
import app.ui.base3.ListingViewModel
import app.ui.base3.ViewModelFactory
import app.ui.binding.ResultCallback
import com.x.t.NativeStrings

class logTag : BaseBindingFragment<ResultCallback, ListingViewModel>() {

    /**
     * Both adapters are created lazily, on first use in initData, and live as long as the
     * fragment.
     */
    private val actionView by lazy { AdOpenType() }
    private val descriptionView by lazy { AdData() }
    /**
     * Holds the total from the last non-empty emission; an empty emission leaves the previous
     * value in place.
     */
    private var amount: Double = 0.0

    override fun createViewModel(): ListingViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(ListingViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.eim

    override fun initViews() {
        // Loading here lets liveEntries emit to the observer registered in observeViewModel.
        CardStyle.loadEntriesFromStore()
    }

    override fun initData() {
        binding.viewModel = viewModel
        binding.gameAwakened.visibility = View.GONE
        binding.actionList.layoutManager = LinearLayoutManager(context)
        binding.actionList.adapter = actionView
        binding.awakenPending.layoutManager = LinearLayoutManager(context)
        binding.awakenPending.adapter = descriptionView
        setupClickListeners()
        EventTracker.query()
    }

    private fun setupClickListeners() {
        binding.openAdButton.setOnClickListener {
            // The event is reported before navigating away.
            EventTracker.report(NativeStrings.decode(byteArrayOf(), 191))
            ActivityNavigator.navigateToActivity(requireActivity(), NativeStrings.decode(byteArrayOf(), 22))
        }

        binding.enableButton.setOnClickListener {
            viewModel.setAwakened(true)
        }

        binding.refreshButton.setOnClickListener {
            // Refresh resets the state to false before asking the view model to reload.
            viewModel.setAwakened(false)
            viewModel.actionView()
        }

        binding.disableButton.setOnClickListener {
            viewModel.setAwakened(false)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        CardStyle.liveEntries.observe(this) { transactions ->
            val hasData = transactions.isNotEmpty()
            binding.emptyView.visibility = if (hasData) View.GONE else View.VISIBLE
            // Both this observer and the amountData observer set actionList visibility, so
            // whichever runs last decides it.
            binding.actionList.visibility = if (hasData) View.VISIBLE else View.GONE

            if (hasData) {
                val groupedData = CardStyle.groupByCategory(transactions)
                val items = groupedData.toList()
                actionView.setList(items)
                // The total is cached so that a later state of 0 can show it again.
                amount = CardStyle.totalAmount(transactions).toDouble()
                viewModel.showAmount(amount)
            }
        }

        // A state of 0 shows the list, any other value (or none) shows the pending view
        viewModel.amountData.observe(this) { isAwakened ->
            val shouldShowList = isAwakened == 0
            binding.actionList.visibility = if (shouldShowList) View.VISIBLE else View.GONE
            binding.awakenPending.visibility = if (shouldShowList) View.GONE else View.VISIBLE

            // For example, state 1 shows the pending view and clears the amount, while state 0
            // shows the list and calls showAmount with the cached amount.
            if (!shouldShowList) {
                viewModel.clearAmount()
            } else {
                viewModel.showAmount(amount)
            }
        }

        // Summaries fill the second adapter even while it is hidden.
        viewModel.itemsData.observe(this) { dailySummaries ->
            descriptionView.setList(dailySummaries)
        }
    }

    /**
     * Nothing to release; the lazy adapters and the cached amount stay as they are.
     */
    override fun clearViews() {
    }
}
