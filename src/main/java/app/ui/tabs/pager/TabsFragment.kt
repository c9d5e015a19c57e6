/*
 * Shows a tabbed pager whose tab list comes from a TabsViewModel shared at activity scope.
 * setupViews reads position and category from the arguments and calls requestItems, which shows
 * the loading view and asks the view model for tabs. loadData observes resultLiveData, and
 * handleResult either fills TabPagerAdapter or reveals the retry view. Each loaded item becomes
 * one ContentFragment page and one tab whose text and custom view come from that item. Create,
 * resume and destroy events are forwarded to LifecycleDispatcher, keyed by category.
 */
package app.ui.tabs.pager

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.codec.Base64Decoder
import app.databinding.CacheCleanPage
import app.ads.nativeui.LifecycleDispatcher
import app.ads.nativeui.TabViewFactory
import app.log.AppLogger
import app.log.core.TextPair
import app.content.loader.FontScaleConfig
import app.media.model.TaggedValue
import app.ui.loading.base.binding.BaseBindingFragment
import app.session.sync.SessionCache
import com.google.android.material.tabs.TabLayout
import com.x.t.NativeStrings
import kotlin.Lazy

class TabsFragment : BaseBindingFragment<CacheCleanPage, TabsViewModel>() {

    /**
     * Stays -1 until setupViews reads the arguments; it is passed to loadTabs and compared with
     * the minimum level in onDestroyView.
     */
    private var position: Int = -1
    private var category: String = ""

    /**
     * Built on first access in handleResult, after the view exists; the same adapter instance is
     * kept for the fragment's lifetime, even when its view is recreated.
     */
    private val adapterLazy: Lazy<TabPagerAdapter> = lazy {
        TabPagerAdapter(childFragmentManager)
    }

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 238)
        private val CACHE_TYPE = Base64Decoder.decodeString(byteArrayOf(), 78)
        private val ARG_KEY = NativeStrings.decodeString(byteArrayOf(), 161)

        fun newInstance(position: Int, category: String): TabsFragment {
            val bundle = Bundle().apply {
                putInt(Base64Decoder.decodeString(byteArrayOf(), 78), position)
                putString(Base64Decoder.decodeString(byteArrayOf(), 47), category)
            }
            return TabsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.g77

    /**
     * Scoped to the activity, so fragments of one activity share a single TabsViewModel and its
     * resultLiveData.
     */
    override fun createViewModel(): TabsViewModel {
        return ViewModelProvider(
            requireActivity(),
            ResultCallback()
        )[TabsViewModel::class.java]
    }

    override fun bindListeners() {
        val pager = binding.filterWords
        // Selecting a tab moves the pager to the same index, and setupWithViewPager links the two
        // so the tabs follow the adapter's pages.
        binding.ViewBinder.addOnTabSelectedListener(PagerTabListener(pager))
        binding.ViewBinder.setupWithViewPager(binding.filterWords)

        // The retry view reruns the same load request.
        binding.initStates.AdError2.setOnClickListener { requestItems() }
    }

    override fun loadData() {
      // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and the last held
      // value is delivered again when the view is recreated.
      viewModel.resultLiveData.observe(viewLifecycleOwner) { handleResult(it) }
    }

    override fun setupViews() {
        // With no arguments bundle, position is 0 and category is empty.
        this.position = arguments?.getInt(
            NativeStrings.decodeString(byteArrayOf(), 143)
        ) ?: 0
        this.category = arguments?.getString(
            Base64Decoder.decodeString(byteArrayOf(), 218),
            ""
        ) ?: ""
        LifecycleDispatcher.instance.dispatchCreate(category)

        requestItems()
    }

    /**
     * A default-tagged result with a non-empty list replaces the adapter items. Any other result
     * keeps what is already shown. That covers a null or empty payload and a non-default tag. In
     * that case the retry view appears only when the adapter has no items yet. For example, a
     * failed refresh after three tabs loaded leaves those three tabs visible.
     */
    private fun handleResult(result: TaggedValue<List<TextPair>?>) {
          binding.loadingView.visibility = View.GONE
        if (result.isDefaultTag()) {
            val list = result.payload
            if (list?.isNotEmpty() == true) {
                setItems(list)
            } else {
                val currentItems = adapterLazy.value.getItems()
                 if (currentItems.isNullOrEmpty()) {
                    binding.initStates.AdError2.visibility = View.VISIBLE
                }
            }
        } else {
             val currentItems = adapterLazy.value.getItems()
            if (currentItems.isNullOrEmpty()) {
                binding.initStates.AdError2.visibility = View.VISIBLE
            }
        }
    }

    private fun setItems(list: List<TextPair>) {
        // The pager gets its adapter only with the first non-empty result, so it stays without one
        // until then.
        if (binding.filterWords.adapter == null) {
            binding.filterWords.adapter = adapterLazy.value
        }
        adapterLazy.value.setItems(list)
        // Must follow setItems, because notifyDataSetChanged makes the linked TabLayout rebuild
        // its tabs from the adapter.
        configureTabs()
    }

    /**
     * Pairs tab i with adapter item i for every index below tabCount and skips any index whose tab
     * or item is null. The outer check keeps the do-while from running when there are no tabs;
     * with 3 tabs it visits 0, 1 and 2.
     */
    private fun configureTabs() {
        var j: Int
        val tabCount = binding.ViewBinder.tabCount
        if (tabCount > 0) {
            var i = 0
            do {
                j = i + 1
                val tabAt = binding.ViewBinder.getTabAt(i)
                if (tabAt != null) {
                    val item = adapterLazy.value.getItems()?.get(i)
                    if (item != null) {
                        tabAt.setText(item.first)
                        tabAt.setCustomView(
                            TabViewFactory.instance.createTabView(
                                requireContext(),
                                item
                            )
                        )
                    }
                }
                i = j
            } while (j < tabCount)
        }
    }

    private fun requestItems() {
        AppLogger.debug(
            NativeStrings.decodeString(byteArrayOf(), 226),
            NativeStrings.decodeString(byteArrayOf(), 15) + this
        )
        // Resets to the loading state before each request, including retries.
        binding.loadingView.visibility = View.VISIBLE
        binding.initStates.AdError2.visibility =
            View.GONE
        viewModel.loadTabs(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LifecycleDispatcher.instance.dispatchDestroy(category)
        // Only the fragment whose position equals the configured minimum level clears the session
        // cache.
        if (this.position == FontScaleConfig.getInstance().minLevel) {
            SessionCache.instance.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        LifecycleDispatcher.instance.dispatchResume(category)
    }

    inner class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private var items: List<TextPair>? = null

        /**
         * Zero pages until setItems is called.
         */
        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Each page receives this fragment's category and the item at its index.
            return app.messages.paging.ContentFragment.newInstance(category, items?.get(position))
        }

        fun setItems(newItems: List<TextPair>?) {
            this.items = newItems
            // Notifies the pager and the linked TabLayout so that pages and tabs are rebuilt for
            // the new list.
            notifyDataSetChanged()
        }

        fun getItems(): List<TextPair>? {
            return items
        }
    }

    /**
     * Only selection is handled; unselect and reselect do nothing.
     */
    class PagerTabListener(private val pager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            pager.setCurrentItem(tab!!.getPosition())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
