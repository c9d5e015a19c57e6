/*
 * Shows a non-cancelable dialog-style fragment with an accept button, a close button and two
 * vertical lists, and sends the outcome back through a result code. Accept logs a row, plays an
 * animation, waits 500 ms, then sets result -1, saves one timestamp to two stores, releases
 * NavigationFacade and dismisses. Close sends an event map through Transmitter, sets result -2 and
 * dismisses. The binding is created in createBinding and is read later by onActivityCreated, the
 * click handlers and the animation coroutine, so createBinding must run first. The ViewModel is
 * shared with the host activity.
 */
package app.consent.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CacheCleanPage
import app.databinding2.HomeBinding
import app.databinding2.ItemBinding
import app.databinding2.settings.MmkvSettings
import app.cache.ActionTracker
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.core.ScreenMetrics
import app.internal.util.NavigationFacade
import app.log.ErrorMessageBuilder
import app.ui.base5.BaseBindingFragment
import ui.recycler.adapter.BaseListAdapter
import ui.recycler.adapter.BindingViewHolder
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class AdRootLocator : BaseBindingFragment() {

    // ViewModel scoped to the Activity
    private val viewModel: PrivacyViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(PrivacyViewModel::class.java)
    }

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionView: HomeBinding

    /**
     * Only logs and starts the animation; the result code and dismissal come 500 ms later from
     * logAndDismiss.
     */
    private fun onAcceptClick(view: View) {
        val decodedText = Base64Decoder.decodeString(byteArrayOf(), 136)
        val nativeText = NativeStrings.decodeString(byteArrayOf(), 123)
        ErrorMessageBuilder.actionRow(byteArrayOf(), 45, nativeText, decodedText)
        playAnimationThenDismiss()
    }

    private fun onCloseClick(view: View) {
        // Pairs an event name with a one-entry map so Transmitter.sendMap gets both from one
        // value.
        val eventMap = NativeStrings.decodeString(byteArrayOf(), 18) to
                mapOf(NativeStrings.decodeString(byteArrayOf(), 122) to
                        NativeStrings.decodeString(byteArrayOf(), 57))
        Transmitter.sendMap(eventMap.first, eventMap.second)

        // Negative result (-2), then close
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    private fun logAndDismiss() {
        // Positive result (-1), then store the current time and close
        setResultCode(-1)
        // One timestamp is read once and passed to both stores, so MmkvSettings and ActionTracker
        // hold the same millisecond value.
        val currentTime = System.currentTimeMillis()
        MmkvSettings.instance.putLongFourth(currentTime)
        ActionTracker.setLongValue(currentTime)
        NavigationFacade.release()
        dismissAllowingStateLoss()
    }

    private fun playAnimationThenDismiss() {
        // lifecycleScope is cancelled when the fragment is destroyed, so if it goes away during
        // the delay, logAndDismiss never runs and no result is set.
        lifecycleScope.launch(Dispatchers.Main) {
            actionView.animationView.playAnimation()
            // playAnimation returns at once; this fixed wait, not the animation's length, decides
            // when the dialog closes.
            delay(500L)
            logAndDismiss()
        }
    }

    override fun getDialogWidth(): Int {
        // A 1080 px screen gives 1080 × 0.86 = 928.8, rounded to 929.
        val screenWidth = ScreenMetrics.instance.getScreenWidth().toFloat()
        return (screenWidth * 0.86f).roundToInt()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        actionView = HomeBinding.inflate(inflater, container, false)
        // These two listeners are the only ways out of the dialog, because onCreate makes it
        // non-cancelable.
        actionView.acceptButton.setOnClickListener { onAcceptClick(it) }
        actionView.closeButton.setOnClickListener { onCloseClick(it) }
        return actionView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val decodedText = Base64Decoder.decodeString(byteArrayOf(), 176)
        val nativeText = NativeStrings.decodeString(byteArrayOf(), 122)
        ErrorMessageBuilder.actionRow(byteArrayOf(), 27, nativeText, decodedText)
        // The ViewModel is attached to the binding before loadContent, so the binding is linked to
        // the ViewModel before the content is loaded.
        actionView.setViewModel(viewModel)
        viewModel.loadContent()
        // Without LinkMovementMethod, links in this text would not respond to taps.
        actionView.linkTextView.movementMethod = LinkMovementMethod.getInstance()

        // Build the items for both lists
        val menuTitles = arrayOf<String>()
        // Each title becomes one row of promoList through MenuItemFactory.
        val menuItems = menuTitles.map { MenuItemFactory.createItem(it) }
        val settingsItems = SettingsItemFactory.instance.buildItems()

        // Set PromoItemAdapter (CacheCleanPage bindings)
        with(actionView.promoItemList) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // toMutableList hands the adapter its own new list, separate from settingsItems.
            adapter = PromoItemAdapter(requireContext(), settingsItems.toMutableList())
        }

        // Set PromoAdapter (ItemBinding bindings)
        with(actionView.promoList) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = PromoAdapter(requireContext(), menuItems.toMutableList())
        }
    }

    /**
     * Lists MenuItem rows with ItemBinding layouts.
     */
    class PromoAdapter(
        context: Context,
        menuItems: MutableList<MenuItem>
    ) : BaseListAdapter<PromoViewHolder, MenuItem>(context, menuItems) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
            return PromoViewHolder(ItemBinding.inflate(getInflater(), parent, false))
        }

        override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
            // When getItem gives null, bind is skipped for that position.
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class PromoViewHolder(
        itemBinding: ItemBinding
    ) : BindingViewHolder<MenuItem, ItemBinding>(itemBinding) {

        override fun bind(item: MenuItem, position: Int) {
            binding.setItem(item)
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer dismiss, leaving accept and close as the
        // exits.
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Same pattern as PromoAdapter, but for LabeledValue rows drawn with CacheCleanPage layouts.
     */
    class PromoItemAdapter(
        context: Context,
        menuItems: MutableList<LabeledValue>
    ) : BaseListAdapter<PromoItemViewHolder, LabeledValue>(context, menuItems) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoItemViewHolder {
            return PromoItemViewHolder(CacheCleanPage.inflate(getInflater(), parent, false))
        }

        override fun onBindViewHolder(holder: PromoItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class PromoItemViewHolder(
        itemBinding: CacheCleanPage
    ) : BindingViewHolder<LabeledValue, CacheCleanPage>(itemBinding) {

        override fun bind(item: LabeledValue, position: Int) {
            // executePendingBindings makes the item show at once, as in PromoViewHolder.
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Lets Java callers use AdRootLocator.newInstance() directly; the fragment starts with an
         * empty arguments bundle.
         */
        @JvmStatic
        fun newInstance(): AdRootLocator = AdRootLocator().apply {
            arguments = Bundle().apply { }
        }
    }
}
