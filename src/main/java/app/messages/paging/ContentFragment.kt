/*
 * Shows one category's paged list in a swipe-refresh RecyclerView. setupViews reads the category
 * id and an optional TextPair from the arguments, loadData wires pull-to-refresh, load-more and
 * the error view, and bindListeners observes the two result streams of MessageListViewModel.
 * Refreshes and next-page loads both call requestPage, with a flag telling a first page from a
 * later one. First-page results go to showResult, which replaces the rows, and later pages go to
 * handleMoreResult, which appends them. LifecycleDispatcher is notified when each request starts
 * and when its result arrives.
 */
package app.messages.paging

import android.client.power.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativeui.LifecycleDispatcher
import app.ads.nativeui.NativeAdHelper
import app.background.io.ThemeColors
import app.codec.Base64Decoder
import app.databinding.list.ItemListBinding
import app.databinding.post.SectionBase
import app.databinding.model.TreeNode
import app.log.core.TextPair
import app.media.model.TaggedValue
import app.settings.TextStore
import app.core.common.logging.writer.log
import app.ui.loading.base.binding.BaseBindingFragment
import app.ui.tabs.pager.TabsViewModel
import app.ui.tabs.pager.TabsViewModelFactory
import com.x.t.NativeStrings

class ContentFragment : BaseBindingFragment<ItemListBinding, TabsViewModel>() {

    /**
     * Stays empty until setupViews reads the arguments, and the lazy adapter copies whatever value
     * it holds at first access.
     */
    private var categoryId: String = ""
    private var repository: MessageListViewModel? = null
    private var resultCallback: TextPair? = null

    /**
     * Built once, on first use, then prepared by NativeAdHelper and tied to the view lifecycle
     * together with this category id.
     */
    private val adapter by lazy {
        XMultiTypeAdapter().also { a ->
            val cat = categoryId
            NativeAdHelper.apply {
                initAdapter(requireActivity(), a)
                attach(requireActivity(), viewLifecycleOwner, a, cat)
            }
        }
    }

    override fun getLayoutId() = R.layout.kkv

    override fun createViewModel(): TabsViewModel {
        return ViewModelProvider(requireActivity(), TabsViewModelFactory())
            .get(TabsViewModel::class.java)
    }

    override fun setupViews() {
        // A missing bundle or a missing key both leave an empty id.
        categoryId = arguments?.getString(NativeStrings.decodeString(byteArrayOf(), 233), "") ?: ""
        arguments?.getParcelable<TextPair>(NativeStrings.decodeString(byteArrayOf(), 55))
            .also { resultCallback = it }
        TextStore.logTag.log(
            Base64Decoder.decodeString(byteArrayOf(), 228),
            NativeStrings.decodeString(byteArrayOf(), 132) + this
        )
        // Asks for the first page only while initialResults has no value, so a result that is
        // already held reaches showResult through the observer instead of being fetched again.
        if (obtainRepository().initialResults.value == null) refreshData()
    }

    override fun loadData() {
        binding.initStates.errorView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeColors.getThemeColorResId(requireContext()))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setOnLoadListener { loadNextPage() }
        binding.initStates.errorView.setOnClickListener { refreshData() }
    }

    override fun bindListeners() {
        obtainRepository().initialResults.observe(viewLifecycleOwner) { showResult(it) }
        obtainRepository().moreResults.observe(viewLifecycleOwner) { handleMoreResult(it) }
    }

    /**
     * Created on first call with the current resultCallback, so a call made before setupViews
     * would build the view model with a null callback.
     */
    private fun obtainRepository(): MessageListViewModel {
        if (repository == null) {
            repository = repositoryFactory().createRepository(resultCallback)
        }
        return repository!!
    }

    private fun refreshData() {
        // Reports the start of a first-page request, and loadNextPage passes false in the same
        // position.
        LifecycleDispatcher.instance.dispatchVisibility(categoryId, 1, true)
        binding.initStates.errorView.visibility = View.GONE
        // Shows the spinner for error-view taps and startup calls, and leaves it alone when the
        // swipe gesture has already started it.
        if (!binding.refreshLayout.isRefreshing()) binding.refreshLayout.setRefreshing(true)
        obtainRepository().requestPage(categoryId, true, resultCallback)
    }

    private fun loadNextPage() {
        LifecycleDispatcher.instance.dispatchVisibility(categoryId, 1, false)
        obtainRepository().requestPage(categoryId, false, resultCallback)
    }

    /**
     * A default-tagged result with at least one cell replaces the rows. An empty payload or a
     * non-default tag shows the error view, and only while the adapter is empty, so a failed
     * refresh keeps old rows on screen.
     */
    private fun showResult(result: TaggedValue<SectionBase>) {
        binding.refreshLayout.setRefreshing(false)
        if (result.isDefaultTag()) {
            val data = result.payload
            val items = data?.cells
            // Stamps the section with this category before its cells are used.
            data?.label = categoryId
            // True only when cells is non-null and non-empty, for example a null payload gives a
            // null list and takes the error branch.
            val withPlaceholders = items.isNullOrEmpty().not()
            if (withPlaceholders) replaceItems(NativeAdHelper.cleanList(items))
            else {
                if (adapter.realList.isEmpty()) binding.initStates.errorView.visibility = View.VISIBLE
            }
        } else {
            TextStore.logTag.log(
                Base64Decoder.decodeString(byteArrayOf(), 139),
                Base64Decoder.decodeString(byteArrayOf(), 41) + result.tag +
                    NativeStrings.decodeString(byteArrayOf(), 149) + result.label
            )
            if (adapter.realList.isEmpty()) binding.initStates.errorView.visibility = View.VISIBLE
        }
        // The last argument carries whether the request succeeded, judged by the default tag.
        LifecycleDispatcher.instance.dispatchFlags(categoryId, 1, true, result.isDefaultTag())
    }

    /**
     * Appends whatever cells arrive without checking the tag, so a failed page with no cells also
     * ends up marking NO_MORE.
     */
    private fun handleMoreResult(result: TaggedValue<SectionBase>) {
        val data = result.payload
        data?.label = categoryId
        appendItems(data?.cells)
        LifecycleDispatcher.instance.dispatchFlags(categoryId, 1, false, result.isDefaultTag())
    }

    private fun appendItems(items: List<Any>?) {
        TextStore.logTag.log(
            Base64Decoder.decodeString(byteArrayOf(), 240),
            NativeStrings.decodeString(byteArrayOf(), 68)
        )
        // A null or empty page sets the NO_MORE load state, and any rows switch it back to NORMAL
        // before they are added.
        if (items.isNullOrEmpty()) {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            binding.refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            adapter.addList(obtainRepository().addPlaceholders(requireContext(), false, items))
        }
    }

    private fun replaceItems(items: List<Any>?) {
        TextStore.logTag.log(
            Base64Decoder.decodeString(byteArrayOf(), 247),
            Base64Decoder.decodeString(byteArrayOf(), 130)
        )
        // Attaches the adapter once, on the first non-empty first page.
        if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = adapter
        // release resources held by the items being replaced
        adapter.realList.forEach { item -> (item as? TreeNode)?.selected?.close() }
        // Passing true tells addPlaceholders this is a full replacement, while appendItems passes
        // false for added pages.
        adapter.setList(obtainRepository().addPlaceholders(requireContext(), true, items!!))
    }

    companion object {

        private val LOCAL_VALUE = NativeStrings.decodeString(byteArrayOf(), 46)
        private val LOCAL_CODEC_VALUE = Base64Decoder.decodeString(byteArrayOf(), 195)
        @JvmField
        val EXPORTED_VALUE = NativeStrings.decodeString(byteArrayOf(), 237)

        /**
         * Packs the category id, and the entry only when it is non-null, into the arguments
         * bundle, since the fragment is created without constructor parameters.
         */
        fun newInstance(categoryId: String, entry: TextPair? = null): ContentFragment {
            val bundle = Bundle().apply {
                putString(NativeStrings.decodeString(byteArrayOf(), 191), categoryId)
                if (entry != null) putParcelable(NativeStrings.decodeString(byteArrayOf(), 134), entry)
            }
            return ContentFragment().apply {
                arguments = bundle
            }
        }
    }
}
