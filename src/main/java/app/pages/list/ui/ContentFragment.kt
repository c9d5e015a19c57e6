/*
 * Shows a list of page entries from an activity-scoped view model in a RecyclerView, or a child
 * fragment when there are no entries and the SDK is not ready. initViews wraps each page in a
 * TypedValue2, sets which views are visible, then passes the list to the adapter. Showing the
 * child fragment also sends a report through Transmitter.
 */
package app.pages.list.ui

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativead.view.AdError2
import app.ads.nativead.view.ClickableNativeAdRenderer
import app.ads.nativead.view.SimpleNativeAdRenderer
import app.background.io.FragmentSwitcher
import app.cache.SdkBootstrap
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.content.loader.FontScaleFragmentController
import app.device.FragmentEventHelper
import app.download.ui.LottieAnimationViewModel
import app.download.ui.LottieViewModelFactory
import app.recycler.adapter.AdapterRegistry as BaseListAdapter
import app.ui.base2.BaseBindingFragment
import app.ui.binding.ItemListBinding
import app.ui.loading.state.TypedValue2
import com.x.t.NativeStrings

class ContentFragment : BaseBindingFragment<ItemListBinding, LottieAnimationViewModel>() {

    /**
     * Built on first use, once viewModel is available. The two callbacks clear the expanded and
     * enabled flags on whatever item they receive.
     */
    private val listAdapter: BaseListAdapter by lazy {
        FragmentEventHelper.bindFragment(
            this,
            viewModel,
            { it.expanded = false },
            { it.enabled = false }
        )
    }

    /**
     * Sends a three-entry map under a decoded event key, with one value taken from the name of the
     * view model's itemData.
     */
    private fun sendReport() {
        val cachePoint = viewModel.itemData
        val args = hashMapOf<String, String>()
        args[NativeStrings.decode(byteArrayOf(), 146)] = NativeStrings.decode(byteArrayOf(), 171)
        args[NativeStrings.decode(byteArrayOf(), 253)] = cachePoint.name
        args[Base64Decoder.decode(byteArrayOf(), 92)] = NativeStrings.decode(byteArrayOf(), 214)
        Transmitter.dispatchMap(NativeStrings.decode(byteArrayOf(), 254), args)
    }

    /**
     * The adapter is attached only once and reused after that. The items are replaced wholesale,
     * so notifyDataSetChanged redraws every row.
     */
    private fun updateList(showList: List<Any>) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = listAdapter
        }
        listAdapter.items = showList
        listAdapter.notifyDataSetChanged()
    }

    /**
     * If the lookup returns null, nothing is switched and no report is sent.
     */
    private fun showFragment() {
        val fragment = FontScaleFragmentController.getInstance().getFragment(0, NativeStrings.decode(byteArrayOf(), 162))
        if (null != fragment) {
            FragmentSwitcher.switchFragment(childFragmentManager, fragment, R.id.b9m, NativeStrings.decode(byteArrayOf(), 38))
            sendReport()
        }
    }

    /**
     * Here start means the list has entries. With start false and the SDK not ready, contentView
     * shows and the fragment is requested. With start false and the SDK ready, both views are
     * hidden.
     */
    private fun updateVisibility(start: Boolean) {
        val bIsOpened = SdkBootstrap.isReady()
        // The fallback content is shown only when the list is empty and the SDK is not ready
        val showFragment = (!bIsOpened && (!start))
        binding.contentView.visibility = if (showFragment) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (start) View.VISIBLE else View.GONE
        if (showFragment) {
            showFragment()
        }
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initViews() {
        val show = mutableListOf<TypedValue2>()
        val dataList = viewModel.pages
        if (dataList != null && dataList.isNotEmpty()) {
            dataList.forEachIndexed { index, materialPage ->
                val style = if (index == 0) 0 else 1
                show.add(TypedValue2(style, materialPage))
            }
        }
        updateVisibility(show.isNotEmpty())
        // Chosen by page count. With zero pages, a click calls onBackPressed on the host activity,
        // if one is attached.
        when (dataList?.size ?: 0) {
            0 -> {
                ClickableNativeAdRenderer {
                    activity?.onBackPressed()
                }
            }
            1 -> {
                SimpleNativeAdRenderer()
            }
            else -> {
                AdError2()
            }
        }
        updateList(show)
    }

    override fun createViewModel(): LottieAnimationViewModel {
        // Scoped to the activity, so all its fragments share one instance. requireActivity throws
        // if the fragment is detached.
        return ViewModelProvider(requireActivity(), LottieViewModelFactory())[LottieAnimationViewModel::class.java]
    }

    override fun clearViews() {

    }

    override fun getLayoutId(): Int {
        return R.layout.pb8
    }

}
