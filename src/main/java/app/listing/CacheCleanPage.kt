/*
 * A screen where the user picks an item from a four-column grid, types an amount, and records a
 * priced entry through LedgerHelper before closing the activity. Setup fills the grid, selects its
 * first item and opens the keyboard. A layout listener then keeps the container above the
 * keyboard. The selected title is held in selectedLabel, which the grid click handler updates and
 * the confirm handler reads as the entry code.
 */
package app.listing

import android.graphics.Rect
import android.ledger.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.picker.LedgerHelper
import app.codec.Base64Decoder
import app.context.ToastHelper
import app.core.BaseFragment
import app.drawer.model.PricedItem
import app.drawer.model.TitledId
import app.progress.adapter.ImageTitleAdapter
import app.settings.store.AnimationQueue
import app.ui.binding.PickerBinding
import com.x.t.StringDecoder2
import java.math.BigDecimal

class CacheCleanPage : BaseFragment<PickerBinding>() {

    private val adapter: ImageTitleAdapter by lazy { ImageTitleAdapter() }
    /**
     * Holds the title of the current selection; the confirm handler stores it as the entry code.
     */
    private var selectedLabel = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PickerBinding {
        return PickerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated() {
        setupViews()
        setupListeners()
    }

    override fun initData() {}

    private fun setupViews() = binding.run {
        toolbar.setTitle(
            Base64Decoder.decodeString(byteArrayOf(), 25),
            R.color.cp3
        )
        toolbar.setBackColor(R.color.cp3)
        toolbar.setContainerColor(R.color.rkm)
        toolbar.setActions({ requireActivity().finish() })
        showKeyboard()
        val helper = LedgerHelper
        helper.applyDecimalFilter(input)
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = adapter
        val items = helper.listDefaultItems()
        adapter.setList(items)
        // The list is fetched again and its first element is cast, so the default list must be
        // non-empty and its first item a TitledId.
        val first = helper.listDefaultItems()[0]
        val titled = first as TitledId
        selectedLabel = titled.title
        showItem(titled)
    }

    private fun showItem(item: TitledId) = binding.run {
        titleView.text = selectedLabel
        iconView.setImageResource(item.id)
    }

    private fun setupListeners() = binding.run {
        activity?.window?.let { window ->
            // Lift the container above the soft keyboard
            input.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(rect)
                // Keyboard height is the root height minus the visible bottom: a root of 2000 px
                // with a visible bottom of 1200 px gives an 800 px margin, and 0 once the keyboard
                // closes.
                val height = window.decorView.rootView.height - rect.bottom
                applyBottomMargin(height)
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val raw = adapter.data[position]
            // Grid entries must be TitledId for this cast to succeed.
            val titled = raw as TitledId
            selectedLabel = titled.title
            showItem(titled)
        }
        confirmButton.setOnClickListener {
            val value = input.text.toString()
            if (value.isNotEmpty()) {
                try {
                    val amount = BigDecimal(value.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    LedgerHelper.addEntry(
                        PricedItem(
                            code = selectedLabel,
                            price = amount,
                            count = System.currentTimeMillis(),
                            name = LedgerHelper.formatNow(Base64Decoder.decodeString(byteArrayOf(), 48)),
                            unit = LedgerHelper.formatNow(StringDecoder2.decodeString(byteArrayOf(), 175)),
                            description = LedgerHelper.currentDateParts()[0],
                            currency = LedgerHelper.currentDateParts()[1]
                        )
                    )
                    AnimationQueue.enqueue(Base64Decoder.decodeString(byteArrayOf(), 4))
                    // The activity closes only after the entry has been added and the animation
                    // queued.
                    requireActivity().finish()
                } catch (_: Exception) {
                    // Any failure in parsing or recording clears the field and shows the message.
                    showInvalidInput()
                }
            } else {
                showInvalidInput()
            }
        }
    }

    private fun applyBottomMargin(bottomMargin: Int) = binding.run {
        // This cast requires the container to sit inside a ConstraintLayout; the params are set
        // back so the new margin takes effect.
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomMargin
        container.layoutParams = params
    }

    private fun showKeyboard() {
        binding.container.requestFocus()
        val imm = requireContext().getSystemService(StringDecoder2.decodeString(byteArrayOf(), 183))
        (imm as InputMethodManager).showSoftInput(binding.container, 0)
    }

    private fun showInvalidInput() {
        // Clears the rejected text so the user can type a new amount.
        binding.input.setText("")
        ToastHelper.showToast(Base64Decoder.decodeString(byteArrayOf(), 160))
    }
}
