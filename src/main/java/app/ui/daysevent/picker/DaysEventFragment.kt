/*
 * Drives a screen that shows a counted-days event and lets the user attach a reminder to it.
 * initData preloads interstitial ads, attaches the view model to the binding and then asks it to
 * load data. observeViewModel renders each emitted ResultCallback into the count, date and title
 * views. The confirm button, the picker's click types and the reminder row's callback step through
 * a sequence: the picker shows the reminder row, and the row's callback saves a reminder if one
 * was chosen, then resets the input state.
 */
package app.ui.daysevent.picker

import android.daysevent.app.R
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.calendar.picker.DateUtils
import app.codec.Base64Decoder
import app.core.AdError2
import app.drawer.model.ResultCallback
import app.net.config.AdManager
import app.ui.ads.InterstitialAdHelper
import app.ui.base2.BaseBindingFragment
import app.ui.binding.DaysEventBinding
import app.ui.daysevent.model.DaysEventViewModel
import app.ui.daysevent.model.DaysEventViewModelFactory
import com.app.ui.ReminderRowView
import com.kuaishou.adapter.IconToolbar
import com.x.t.NativeStrings

class DaysEventFragment :
    BaseBindingFragment<DaysEventBinding, DaysEventViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.ot8
    }

    override fun createViewModel(): DaysEventViewModel {
        return ViewModelProvider(
            this,
            DaysEventViewModelFactory()
        ).get(DaysEventViewModel::class.java)
    }

    /**
     * Ads are preloaded here so that later clicks calling showInterstitial can use them.
     */
    override fun initData() {
        InterstitialAdHelper.preloadAds()
        // The view model is attached before loadData so that the binding is already linked when
        // the first result arrives.
        binding.attachViewModel(getViewModel())
        getViewModel().loadData()
    }

    override fun initViews() {
        loadAd()
        with(binding.toolbar) {
            setTitle(Base64Decoder.decodeString(byteArrayOf(), 134), R.color.f_2)
            showLeftIcon()
            setContainerColor(R.color.cp3)
            setActions({
                requireActivity().finish()
            })
        }
        bindClicks()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A local copy of the binding is captured by the observer lambda and passed to
        // showDaysEvent.
        val binding = binding
        getViewModel().items.observe(this) {
            showDaysEvent(binding, it)
        }
    }

    private fun bindClicks() {
        with(binding) {
            confirmButton.setOnClickListener {
                InterstitialAdHelper.showInterstitial(NativeStrings.decodeString(byteArrayOf(), 92))
                getViewModel().setLoading(true)
            }
            // The picker reports an integer type. Type 0 clears loading, type 1 reveals the
            // reminder row and hides the keyboard, and any other value is ignored.
            picker.clickEvent = { type ->
                when (type) {
                    0 -> {
                        getViewModel().setLoading(false)
                    }

                    1 -> {
                        setReminderVisible(true)
                        hideKeyboard()
                    }
                }
            }
            // A reminderTime of -1 or lower means no reminder is saved. In every case the row is
            // hidden, loading is cleared, and the picker text and reminder row are reset.
            reminderRow.setClickCallback { reminderTime ->
                if (reminderTime > -1) {
                    InterstitialAdHelper.showInterstitial(Base64Decoder.decodeString(byteArrayOf(), 206))
                    getViewModel().addReminder(
                        ResultCallback(
                            picker.daysEventName, reminderTime
                        )
                    )
                }
                setReminderVisible(false)
                viewModel.setLoading(false)
                binding.picker.clearText()
                binding.reminderRow.reset()
            }
        }
    }

    private fun setReminderVisible(visible: Boolean) {
        // GONE is used rather than INVISIBLE, so the hidden row takes no layout space.
        binding.reminderRow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun loadAd() {
        val adManager = AdManager.getInstance()
        adManager.loadAdInternal(
            NativeStrings.decodeString(byteArrayOf(), 40),
            AdError2(binding.adContainer),
            this
        ) {
            // The ad container is shown or hidden depending on the ad state
            when (it.status.ordinal) {
                3 -> {
                    binding.adContainer.visibility = View.VISIBLE
                }

                // Only ordinals 6 and 7 hide the container. Any ordinal other than 3, 6 or 7
                // leaves its visibility unchanged.
                6, 7 -> {
                    binding.adContainer.visibility = View.GONE
                }
            }
        }
    }

    private fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Base64Decoder.decodeString(byteArrayOf(), 103)) as InputMethodManager
        // The picker's window token selects the window whose soft keyboard is hidden. A flag value
        // of 0 requests no extra hide options.
        imm.hideSoftInputFromWindow(
            binding.picker.windowToken, 0
        )
    }

    private fun showDaysEvent(
        binding: DaysEventBinding, daysEvent: ResultCallback
    ) {
        // The day count and the formatted date are both derived from daysEvent.value.
        val dayCount = DateUtils.countDays(daysEvent.value).toString()
        binding.apply {
            // The text size shrinks for long counts. A count of 1234 has four characters and gets
            // 80f, while 365 has three and gets 133f.
            dayCountText.textSize = if (dayCount.length > 3) 80.0f else 133.0f
            dayCountText.text = dayCount
            dateText.text = DateUtils.formatDate(daysEvent.value).toString()
            titleText.text = "${daysEvent.name}${NativeStrings.decodeString(byteArrayOf(), 103)}"
        }
    }

    /**
     * This screen holds nothing that needs releasing here.
     */
    override fun clearViews() {

    }

    companion object {
        private val TAG = Base64Decoder.decodeString(
            byteArrayOf(), 83
        )
    }
}
