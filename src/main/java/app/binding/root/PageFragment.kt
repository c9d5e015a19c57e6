package app.binding.root

import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.ui.loading.base.binding.BaseBindingFragment
import app.main.common.data.log.LogHelper
import app.main.common.data.repository.ConfigRepository
import app.settings.TextStore
import app.log.core.LogContext
import app.main.common.state.ResultState
import app.main.common.util.FragmentHelper
import app.main.feature.page.binding.AdRootLocator
import app.main.feature.page.root.list.content.ContentFragment
import app.ui.tabs.pager.TabsFragment
import app.main.feature.page.root.prompt.LinkPromptFragment
import com.x.t.NativeStrings

/**
 * Hosts one child page inside this fragment and switches it each time the shared config result
 * changes.
 */
class PageFragment : BaseBindingFragment<AdRootLocator, AdError2>() {
    private var pageType = 0
    private var sourceId = ""
    /**
     * The child on screen, kept so it can be removed before a new one is shown and when the view
     * is destroyed.
     */
    private var currentFragment: Fragment? = null
    override fun getLayoutId(): Int = R.layout.a09
    /**
     * Scoped to the activity, so this view model instance is shared with other fragments of the
     * same activity.
     */
    override fun createViewModel(): AdError2 =
        ViewModelProvider(requireActivity())[AdError2::class.java]

    override fun setupViews() {
        // With no arguments bundle, the page type falls back to 0 and the source id to an empty
        // string.
        pageType = arguments?.getInt(NativeStrings.decodeString(byteArrayOf(), 190), 0) ?: 0
        sourceId = arguments?.getString(NativeStrings.decodeString(byteArrayOf(), 8), "") ?: ""
    }

    override fun bindListeners() {
        // Tied to the view lifecycle, so updates stop after onDestroyView, and each new result
        // picks the child again.
        ConfigRepository.getInstance().resultLiveData.observe(viewLifecycleOwner) { observeState(it) }
    }

    override fun loadData() {
        // The placeholder stays visible until a result selects a child.
        binding.placeholderView.visibility = View.VISIBLE
    }

    // Shows the child page that fits the loaded state, or the placeholder when there is none.
    private fun observeState(state: ResultState<LogContext>) {
        // Stays null unless the state has the default tag and a payload, which leaves the
        // placeholder showing.
        var targetFragment: BaseBindingFragment<*, *>? = null
        if (state.isDefaultTag()) {
            val data = state.payload
            if (data == null) {
                LogHelper.log(
                    TextStore.logTag,
                    NativeStrings.decodeString(byteArrayOf(), 28),
                    Base64Decoder.decodeString(byteArrayOf(), 180)
                )
            } else {
                // A matching author id wins over the page type; otherwise type 1 gives
                // ContentFragment and any other type, such as 0 or 2, gives TabsFragment.
                targetFragment = if (data.authorId == Base64Decoder.decodeString(byteArrayOf(), 6)) {
                    LinkPromptFragment.newInstance(pageType, sourceId)
                } else if (pageType == 1) {
                    ContentFragment.newInstance(sourceId, null)
                } else {
                    TabsFragment.newInstance(pageType, sourceId)
                }
            }
        }
        if (targetFragment != null) {
            // The old child is removed first, so at most one child is tracked.
            removeCurrentFragment()
            currentFragment = targetFragment
            binding.placeholderView.visibility = View.GONE
            FragmentHelper.switchFragment(childFragmentManager, targetFragment, R.id.vjq)
        } else {
            // Any child already on screen is not removed in this branch.
            binding.placeholderView.visibility = View.VISIBLE
        }
    }

    private fun removeCurrentFragment() {
        currentFragment?.let {
            FragmentHelper.removeFragment(childFragmentManager, it)
        }
        // The reference is cleared even when nothing was removed.
        currentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the child here lets a recreated view start from the placeholder.
        removeCurrentFragment()
    }

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 140)
        private val ARG_PAGE_TYPE_KEY = Base64Decoder.decodeString(byteArrayOf(), 34)
        private val ARG_SOURCE_KEY = NativeStrings.decodeString(byteArrayOf(), 171)
        /**
         * The page type and source id are stored in the arguments bundle that setupViews reads.
         */
        fun newInstance(pageType: Int, sourceId: String): PageFragment {
            val args = Bundle().apply {
                putInt(NativeStrings.decodeString(byteArrayOf(), 242), pageType)
                putString(NativeStrings.decodeString(byteArrayOf(), 146), sourceId)
            }
            return PageFragment().apply {
                arguments = args
            }
        }
    }
}
