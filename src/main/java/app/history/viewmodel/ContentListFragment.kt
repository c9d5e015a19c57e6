/*
 * Shows a refreshable, paged list for a key and title taken from the fragment arguments.
 * setupViews starts the first search, loadData wires the window, refresh layout, recycler view and
 * retry controls, and bindListeners observes the view model's refreshResult and loadMoreResult. A
 * refresh result replaces the adapter's rows after closing each ListNode's selected value, while a
 * load-more result appends rows; both pass through viewModel.mergeItems and report to
 * LifecycleDispatcher under viewModel.key.
 */
package app.history.viewmodel

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.TextStore
import app.core.common.logging.writer.log
import app.ui.loading.base.binding.BaseBindingFragment
import app.background.io.StatusBarUtils
import app.background.io.ThemeColors
import app.ads.nativeui.LifecycleDispatcher
import app.ads.nativeui.NativeAdHelper
import app.core.feature.content.databinding.RefreshListHelper
import app.core.feature.content.model.ListNode
import app.codec.Base64Decoder
import com.x.t.NativeStrings

class ContentListFragment(
) : BaseBindingFragment<RefreshListHelper, HistoryViewModel>() {

    /**
     * Built on first access, which calls requireActivity and reads viewLifecycleOwner and
     * viewModel.key, so it must not be touched before the view and view model exist; in this class
     * the first access happens inside the result observers.
     */
    private val adapterLazy: Lazy<XMultiTypeAdapter> = lazy {
        XMultiTypeAdapter().apply {
            NativeAdHelper.initAdapter(requireActivity(), this)
            NativeAdHelper.attach(
                requireActivity(),
                viewLifecycleOwner,
                this,
                viewModel.key
            )
        }
    }
    /**
     * Scoped to this fragment through ViewModelProvider, so the same HistoryViewModel is returned
     * across configuration changes.
     */
    override fun createViewModel(): HistoryViewModel =
        ViewModelProvider(
            this,
            HistoryViewModelFactory()
        )[HistoryViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.sax

    override fun setupViews() {
        // Missing arguments or a missing entry fall back to an empty string, so search never
        // receives null.
        val key = arguments?.getString(Base64Decoder.decodeString(byteArrayOf(), 230), "") ?: ""
        val title = arguments?.getString(NativeStrings.decode(byteArrayOf(), 132), "") ?: ""

        binding.titleText.text = title
        // The spinner is turned on before the search so that the first refreshResult, success or
        // not, turns it off again.
        binding.refreshLayout.isRefreshing = true
        viewModel.search(key, title)
    }

    override fun loadData() {
        // Skipped when the fragment is not attached to an activity.
        activity?.window?.let { StatusBarUtils.makeWindowTransparent(it) }

        // Hidden at start; it becomes visible only when a result leaves the adapter with no rows.
        binding.emptyState.retry.visibility = View.GONE
        binding.retryButton.setOnClickListener {
            // This button closes the hosting activity rather than reloading.
            finishActivity()
        }

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeColors.getThemeColorResId(requireContext())
            )
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        // Pull-to-refresh takes the same steps as refreshData: notify the dispatcher, hide retry,
        // make sure the spinner shows, then request loadPage(true).
        binding.refreshLayout.setOnRefreshListener {
            LifecycleDispatcher.dispatchVisibility(
                viewModel.key,
                2,
                true
            )
            binding.emptyState.retry.visibility = View.GONE
            if (!binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = true
            }
            viewModel.loadPage(true)
        }
        // The bottom load listener goes through stopLoading, which requests loadPage(false).
        binding.refreshLayout.setOnLoadListener {
            stopLoading()
        }

        binding.emptyState.retry.setOnClickListener {
            refreshData()
        }
    }

    override fun bindListeners() {
        viewModel.refreshResult.observe(viewLifecycleOwner) { result ->
            binding.refreshLayout.isRefreshing = false
            // On the default tag the payload is labelled with the current key; an empty cell list
            // keeps any rows already shown and only offers retry when the adapter is empty.
            if (result.isDefaultTag()) {
                val payload = result.payload
                payload?.label = viewModel.key
                val items = payload?.cells
                if (items.isNullOrEmpty()) {
                    if (getListAdapter().realList.isEmpty()) {
                        binding.emptyState.retry.visibility = View.VISIBLE
                    }
                } else {
                    // Cells are passed through NativeAdHelper.cleanList before they replace the
                    // current rows.
                    replaceList(
                        NativeAdHelper.cleanList(
                            items
                        )
                    )
                }
            } else {
                // Any other tag is logged with its tag and label, and existing rows stay on
                // screen.
                TextStore.logTag.log(
                    NativeStrings.decode(byteArrayOf(), 236),
                    NativeStrings.decode(byteArrayOf(), 226) + result.tag +
                        Base64Decoder.decodeString(byteArrayOf(), 58) + result.label
                )
                if (getListAdapter().realList.isEmpty()) {
                    binding.emptyState.retry.visibility = View.VISIBLE
                }
            }
            // The third argument is true for a refresh result and false for a load-more result;
            // the fourth reports whether the tag was the default one.
            LifecycleDispatcher.dispatchFlags(
                viewModel.key,
                2,
                true,
                result.isDefaultTag()
            )
        }

        viewModel.loadMoreResult.observe(viewLifecycleOwner) { result ->
            result.payload?.label = viewModel.key
            // Called without checking the tag, so a null payload or null cells ends paging with
            // NO_MORE.
            appendList(result.payload?.cells)
            LifecycleDispatcher.dispatchFlags(
                viewModel.key,
                2,
                false,
                result.isDefaultTag()
            )
        }
    }

    private fun appendList(newItems: List<Any>?) {
        TextStore.logTag.log(
            NativeStrings.decode(byteArrayOf(), 56),
            Base64Decoder.decodeString(byteArrayOf(), 4)
        )
        // Empty or null input marks the end of paging; otherwise the state goes back to NORMAL and
        // merged rows are added after the current ones.
        if (newItems.isNullOrEmpty()) {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            getListAdapter().addList(
                viewModel.mergeItems(
                    false,
                    newItems
                )
            )
        }
    }

    private fun replaceList(newItems: List<Any>?) {
        TextStore.logTag.log(
            Base64Decoder.decodeString(byteArrayOf(), 91),
            NativeStrings.decode(byteArrayOf(), 79)
        )
        // The adapter is attached on the first replacement, so the recycler view has no adapter
        // until a refresh returns cells.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = getListAdapter()
        }
        // Close what the current nodes hold before the list is replaced
        for (o in getListAdapter().realList) {
            if (o is ListNode) {
                // Each old ListNode's selected value is closed here because setList drops these
                // nodes next.
                val fh = (o as ListNode).selected
                if (fh != null) {
                    fh.close()
                }
            }
        }
        getListAdapter().setList(
            viewModel.mergeItems(
                true,
                newItems!!
            )
        )
    }

    /**
     * Used by the empty-state retry button.
     */
    private fun refreshData() {
        LifecycleDispatcher.dispatchVisibility(
            viewModel.key,
            2,
            true
        )
        binding.emptyState.retry.visibility = View.GONE
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadPage(true)
    }

    private fun stopLoading() {
        LifecycleDispatcher.dispatchVisibility(
            viewModel.key,
            2,
            false
        )
        viewModel.loadPage(false)
    }

    companion object {
        /**
         * The title entry is written only when a title is given, so setupViews then falls back to
         * an empty string.
         */
        fun newInstance(key: String, title: String?): ContentListFragment {
            val fragment = ContentListFragment()
            val args = Bundle()
            args.putString(Base64Decoder.decodeString(byteArrayOf(), 98), key)
            if (title != null) {
                args.putString(Base64Decoder.decodeString(byteArrayOf(), 131), title)
            }
            fragment.arguments = args
            return fragment
        }

        private val argKeyPrimary = NativeStrings.decode(byteArrayOf(), 250)
        private val argKeySecondary = NativeStrings.decode(byteArrayOf(), 41)
    }

    private fun getListAdapter(): XMultiTypeAdapter {
        return adapterLazy.value
    }
}
