package app.ui.list3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.codec.Base64Decoder
import app.core.BaseFragment
import app.events.EventLogger
import app.flags.provider.app.ListFragmentBinding
import app.LogFormatter
import app.media.model.Callback2
import app.net.config.card.Resource
import app.net.config.Strings.AdLoadState
import app.ui.adapter.DelegateAdapter
import app.ui.binding3.ListBinder
import app.form.item.Step
import app.ui.splash.ads.FragmentViewModel
import app.ui.status.StatusItemAdapter
import app.ui.toast.ToastUtil
import com.x.t.NativeStrings

/**
 * Fragment showing a message, a recycler list and a banner, all driven by a FragmentViewModel
 * shared at activity scope; it reports its end through dismissListener.
 */
class ListFragment : BaseFragment<ListFragmentBinding>() {

    /**
     * Set only by newInstance; a fragment built any other way has no listener, so dismiss just
     * clears null.
     */
    private var dismissListener: Callback2<Fragment, Boolean>? = null

    companion object Factory {

        @JvmField
        val FRAGMENT_TAG: String = NativeStrings.decodeString(byteArrayOf(), 51)

        fun newInstance(listener: Callback2<Fragment, Boolean>): ListFragment {
            val fragment = ListFragment()
            fragment.dismissListener = listener
            return fragment
        }
    }

    // 通知监听者后清空，只回调一次
    fun dismiss(dismiss: Boolean = false) {
        // Several paths call dismiss(true): the countdown finishing and the cancel check. Because
        // the field is nulled right after, only the first call reaches the listener and later ones
        // do nothing.
        dismissListener?.accept(this@ListFragment, dismiss)
        dismissListener = null
    }

    /* ---------------------- ViewModel ---------------------- */
    private val viewModel: FragmentViewModel by lazy {
        // Taken from the activity's ViewModelProvider, so the instance is shared across the
        // activity; requireActivity throws if this is first read before the fragment is attached.
        ViewModelProvider(requireActivity()).get(FragmentViewModel::class.java)
    }
    private val adapter: DelegateAdapter by lazy {
        // Only Step items are registered with StatusItemAdapter here.
        DelegateAdapter().apply {
            register(Step::class, StatusItemAdapter())
        }
    }

    /**
     * Runs the view model countdown with l; when its callback fires, the fragment dismisses with
     * true. Both the connected and failed ad outcomes reach this.
     */
    private fun onCountdownTick(l: Long) {
        viewModel.startCountdown(l) {
            dismiss(dismiss = true)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ListFragmentBinding.inflate(inflater, container, false)

    /**
     * The page event is logged first; actions are wired before observers, so the cancel check
     * starts before the list and banner observers exist.
     */
    override fun initView() {
        super.initView()
        EventLogger.instance.logEvent(
            viewModel.pageConfig().pageName(),
            mapOf(NativeStrings.decodeString(byteArrayOf(), 214) to NativeStrings.decodeString(byteArrayOf(), 172))
        )
        setupActions()
        observeViewModel()
    }

    private fun setupActions() {
        // 1. 设置文案
        binding.messageView.text =
            NativeStrings.decodeString(byteArrayOf(), 124)

        // 2. 监听页面数据
        viewModel.checkCancelState { dismiss, l ->
            if (dismiss) {
                EventLogger.instance.logEvent(
                    viewModel.pageConfig().pageName(),
                    mapOf(Base64Decoder.decodeString(byteArrayOf(), 210) to Base64Decoder.decodeString(byteArrayOf(), 127))
                )
            } else {
                dismiss(dismiss = true)
            }
            showUndoToast(l)
        }
    }

    private fun showUndoToast(l: Long) {

        // The toast is built here but only shown for WifiEnabledCheckBlock; the connected and
        // failed outcomes cancel it.
        val toast = ToastUtil.showToast(
            requireActivity(),
            Base64Decoder.decodeString(byteArrayOf(), 224)
        )
        // WifiEnabledCheckBlock logs, marks the ad shown and shows the toast; WifiConnectedBlock
        // and WifiFailedBlock both cancel the toast and start the countdown with l; WifiOpenCheck
        // only logs; any other state is ignored.
        viewModel.loadAd(false, requireActivity()) { result ->
            when(result) {
                AdLoadState.WifiEnabledCheckBlock -> {
                    EventLogger.instance.logEvent(
                        viewModel.pageConfig().pageName(),
                        mapOf(Base64Decoder.decodeString(byteArrayOf(), 25) to Base64Decoder.decodeString(byteArrayOf(), 152))
                    )
                    viewModel.markAdShown()
                    toast.show()
                }
                AdLoadState.WifiConnectedBlock -> {
                    toast.cancel()
                    onCountdownTick(l)
                }
                AdLoadState.WifiOpenCheck -> {
                    EventLogger.instance.logEvent(
                        viewModel.pageConfig().pageName(),
                        mapOf(Base64Decoder.decodeString(byteArrayOf(), 182) to Base64Decoder.decodeString(byteArrayOf(), 254))
                    )
                }
                AdLoadState.WifiFailedBlock -> {
                    toast.cancel()
                    onCountdownTick(l)
                }
                else -> {}
            }
        }
    }

    private fun observeViewModel() {

        // The layout manager is set up front, while the adapter is attached lazily in showItems.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.statusEvent().observe(viewLifecycleOwner) {

        }

        viewModel
            .messageEvent()
            .observe(viewLifecycleOwner) {
                val event = it
                // Comparing with true means a null or false payload leaves the text unchanged.
                if (event.payload == true) {
                    binding.messageView.text = Base64Decoder.decodeString(byteArrayOf(), 226)
                }
            }
        viewModel.items().observe(viewLifecycleOwner) { items -> showItems(items) }
        viewModel.changedIndex().observe(viewLifecycleOwner) { index ->
            val i = index ?: -1
            // A null index becomes -1 and fails the range check. For example, with 3 items, index
            // 2 refreshes row 2, while index 3 or null does nothing.
            if (i in 0 until adapter.items.size) adapter.notifyItemChanged(i)
        }

        /* 3. 加载 banner */
        viewModel.loadBanner(requireActivity(), binding.adContainer, ListBinder(viewModel
            .pageConfig()
            .bannerConfig()
        )) { resource ->
            when (resource.status) {
                // ERROR and EMPTY banner results are logged together with the page name; other
                // statuses are ignored.
                Resource.Status.ERROR -> LogFormatter.MessageFormatter.ErrorMessageBuilder
                    .log(byteArrayOf(), 18 , NativeStrings.decodeString(byteArrayOf(), 44), viewModel
                        .pageConfig()
                        .pageName()
                    )
                Resource.Status.EMPTY -> LogFormatter.MessageFormatter.ErrorMessageBuilder
                    .log(byteArrayOf(), 3, NativeStrings.decodeString(byteArrayOf(), 208), viewModel
                        .pageConfig()
                        .pageName()
                    )
                else -> {}
            }
        }
    }


    private fun showItems(banners: List<Any>) {
        // Attached only on the first list emission; later emissions reuse the same adapter.
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
        adapter.setItems(banners)
        // Every emission redraws the whole list, while changedIndex refreshes single rows between
        // emissions.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
