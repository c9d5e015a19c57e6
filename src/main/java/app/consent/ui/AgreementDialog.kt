/*
 * Shows a non-cancelable agreement dialog that takes 86% of the screen width, shows content loaded
 * by PrivacyViewModel and two lists, and reports the user's choice through a result code. Cancel
 * sends a map through Transmitter, sets -2 and dismisses. Agree proceeds only when the checkbox is
 * ticked; it then sets -1, stores the current time in MmkvSettings and ActionTracker, calls
 * NavigationFacade.release and dismisses. createBinding must run before onActivityCreated, since
 * binding3 is lateinit and is first assigned there.
 */
package app.consent.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.ActionTracker
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.core.ScreenMetrics
import app.consent.ui.AgreementBinding
import app.databinding2.DetailItemBinding
import app.databinding2.ItemBinding
import app.internal.util.NavigationFacade
import app.log.LogFormatter
import app.databinding2.settings.MmkvSettings
import app.ui.base5.BaseBindingFragment
import ui.recycler.adapter.BaseListAdapter
import ui.recycler.adapter.BindingViewHolder
import com.x.t.NativeStrings
import kotlin.math.roundToInt

class AgreementDialog : BaseBindingFragment() {

    private lateinit var binding3: AgreementBinding

    /**
     * The model is scoped to the host activity, so other fragments of that activity share this
     * PrivacyViewModel instance.
     */
    private val viewModel: PrivacyViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[PrivacyViewModel::class.java]
    }

    /**
     * The width is rounded to the nearest pixel; for a 1080 px screen, 1080 × 0.86 is 928.8, which
     * gives 929.
     */
    override fun getDialogWidth(): Int =
        (ScreenMetrics.screenWidth * 0.86f).roundToInt()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding3 = AgreementBinding.inflate(inflater, container, false)
        // Agreeing logs first, then defers to checkAndSubmit, which decides whether the dialog may
        // close.
        binding3.agreeButton.setOnClickListener {
            val message = NativeStrings.decodeString(byteArrayOf(), 199)
            val tag = NativeStrings.decodeString(byteArrayOf(), 93)
            LogFormatter.log(byteArrayOf(), 123, tag, message)
            checkAndSubmit()
        }
        // Cancel skips the checkbox check and records -2, distinct from the -1 set on agreement.
        binding3.cancelButton.setOnClickListener {
            Transmitter.sendMap(NativeStrings.decodeString(byteArrayOf(), 135), mapOf(NativeStrings.decodeString(byteArrayOf(), 120) to Base64Decoder.decodeString(byteArrayOf(), 195)))
            setResultCode(-2)
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        return binding3
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val message = NativeStrings.decodeString(byteArrayOf(), 84)
        val tag = Base64Decoder.decodeString(byteArrayOf(), 62)
        LogFormatter.log(byteArrayOf(), 225, tag, message)

        binding3.setViewModel(viewModel)
        viewModel.loadContent()
        // LinkMovementMethod makes link spans in the content text respond to taps.
        binding3.contentView.movementMethod = LinkMovementMethod.getInstance()

        val items = arrayOf<String>().map {
            MenuItemFactory.createItem(it)
        }

        val details = SettingsItemFactory.buildItems()

        initDetailList(details)
        initItemList(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and outside touches do not close the dialog, so
        // only the two buttons can dismiss it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both lists use a vertical, non-reversed linear layout, and each adapter receives its own
     * mutable copy of the list.
     */
    private fun initDetailList(details: List<LabeledValue>) {
        binding3.awakenPending.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = DetailAdapter(requireContext(), details.toMutableList())
        binding3.awakenPending.adapter = adapter
    }

    private fun initItemList(items: List<MenuItem>) {
        binding3.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = ItemAdapter(requireContext(), items.toMutableList())
        binding3.itemList.adapter = adapter
    }

    /**
     * If the checkbox is unticked, a short toast is shown, the dialog stays open and nothing is
     * stored.
     */
    private fun checkAndSubmit() {
        if (!binding3.checkBox.isChecked) {
            val msg = AppContextHolder.getString(android.tkhctsio.lrctspower.R.string.ls5)
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        } else {
            submitAgreement()
        }
    }

    /**
     * The result code is set before dismissal so that it is in place when the dialog closes.
     */
    private fun submitAgreement() {
        setResultCode(-1)

        // A single timestamp is written to both stores, so they hold an identical time.
        val now = System.currentTimeMillis()
        MmkvSettings.instance.putLongFourth(now)
        ActionTracker.setLongValue(now)

        NavigationFacade.release()
        dismissAllowingStateLoss()
    }

    /**
     * Executing pending bindings applies the new item during the bind rather than on the next
     * frame.
     */
    class DetailViewHolder(binding: DetailItemBinding) :
        BindingViewHolder<LabeledValue, DetailItemBinding>(binding) {

        override fun bind(item: LabeledValue, position: Int) {
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    class DetailAdapter(
        context: Context,
        items: MutableList<LabeledValue>,
    ) : BaseListAdapter<DetailViewHolder, LabeledValue>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            val binding = DetailItemBinding.inflate(getInflater(), parent, false)
            return DetailViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            // When getItem returns null, the holder is left unbound.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class ItemViewHolder(binding2: ItemBinding) :
        BindingViewHolder<MenuItem, ItemBinding>(binding2) {

        override fun bind(item2: MenuItem, position: Int) {
            binding.setItem(item2)
            binding.executePendingBindings()
        }
    }

    /**
     * ItemAdapter works the same way as DetailAdapter, but for MenuItem rows inflated from
     * ItemBinding.
     */
    class ItemAdapter(
        context: Context,
        items: MutableList<MenuItem>,
    ) : BaseListAdapter<ItemViewHolder, MenuItem>(context, items) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding2 = ItemBinding.inflate(getInflater(), parent, false)
            return ItemViewHolder(binding2)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AgreementDialog = AgreementDialog().apply {
            arguments = Bundle()
        }
    }
}
