/*
 * Shows a list of animations from an activity-scoped view model, and when the list is empty and
 * the ad SDK is not yet initialized, hides the list and shows a fallback child fragment instead.
 * initViews turns the animations into typed rows, decides which container is visible, picks a
 * native-ad renderer by item count, and passes the rows to the lazily built adapter. Analytics
 * events go through Transmitter as string maps: one when the fallback page is shown, and one
 * describing the current dialog.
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
import app.constants.AnimationConfigHolder
import app.download.ui.LottieAnimationViewModel
import app.download.ui.PagesViewModelFactory
import app.pages.list.adapter.PagesAdapter
import app.ui.base2.BaseBindingFragment
import app.ui.binding.ItemListBinding
import app.ui.loading.state.TypedValue2
import com.x.t.NativeStrings

/**
 * 列表界面：展示列表，列表为空时显示备用子页面
 */
class PagesFragment : BaseBindingFragment<ItemListBinding, LottieAnimationViewModel>() {
    companion object {
        /**
         * Forwards a click to the host activity's back handling; if the fragment is detached,
         * activity is null and nothing happens.
         */
        @JvmStatic private fun onBackClicked(l: PagesFragment, view: View) {
            l.activity?.onBackPressed()
        }
    }

    // Adapter 由 FragmentEventHelper 创建
    private val presenter by lazy {
        // Built on first access, so the adapter is created only after viewModel exists; the
        // callbacks set expanded on item adapters and enabled on ad adapters.
        AnimationConfigHolder.FragmentEventHelper.bindFragment(
            this,
            viewModel,
            onItemAdapter = { it.expanded = true },
            onAdAdapter = { it.enabled = true }
        )
    }

    private fun getAdapter(): PagesAdapter = presenter

    private fun updateItems(list: List<*>) {
        // The adapter is attached only once, so later updates reuse the same instance instead of
        // resetting the RecyclerView.
        if (binding.item0.adapter == null) {
            binding.item0.adapter = getAdapter()
        }
        getAdapter().setItems(list)
        // Every row is redrawn, because setItems replaces the whole list.
        getAdapter().notifyDataSetChanged()
    }

    private fun setAnimation(position: Int) {
        val dialog = viewModel.getCurrentDialog()
        val config = dialog.config
        val eventParams = HashMap<String, String?>()

        // Each item name is followed by a plus sign, so the names A and B give "A+B+".
        val sb = buildString {
            dialog.itemIds.forEach { itemId ->
                val itemName = dialog.getNameByKey(itemId)
                append("$itemName+")
            }
        }

        val typeId = dialog.status
        // Status 201 records the joined names and 202 records a fixed value; any other status adds
        // neither entry.
        when (typeId) {
            201 -> eventParams.put(NativeStrings.decodeString(byteArrayOf(), 146), sb)
            202 -> eventParams.put(Base64Decoder.decodeString(byteArrayOf(), 118), NativeStrings.decodeString(byteArrayOf(), 149))
        }
        eventParams.put(Base64Decoder.decodeString(byteArrayOf(), 252), config.name)
        // position must be a valid index into itemIds, otherwise get throws.
        eventParams.put(Base64Decoder.decodeString(byteArrayOf(), 125), dialog.getNameByKey(dialog.itemIds.get(position)))
        Transmitter.dispatchMap(NativeStrings.decodeString(byteArrayOf(), 246), eventParams)
    }

    private fun setupEmptyState(hasAnimations: Boolean) {
        // shown only when not initialized and there is nothing to list
        val shouldAd = !SdkBootstrap.adInitListener.isInitialized() && !hasAnimations

        binding.item1.visibility = if (shouldAd) View.VISIBLE else View.GONE
        // The list and the fallback container can both be hidden when there are no animations but
        // the SDK is already initialized.
        binding.item0.visibility = if (hasAnimations) View.VISIBLE else View.GONE

        if (shouldAd) showChildFragment()
    }

    private fun showChildFragment() {
        // If no fragment is returned, nothing is switched and no page-view event is sent.
        FontScaleFragmentController.getInstance().getFragment(0, Base64Decoder.decodeString(byteArrayOf(), 97))?.let { fragment ->
            FragmentSwitcher.switchFragment(childFragmentManager, fragment, R.id.b9m, Base64Decoder.decodeString(byteArrayOf(), 185))
            logPageView()
        }
    }

    private fun logPageView() {
        val config = viewModel.getCurrentDialog().config
        val eventParams = HashMap<String, String?>()
        eventParams.put(Base64Decoder.decodeString(byteArrayOf(), 56), Base64Decoder.decodeString(byteArrayOf(), 44))
        eventParams.put(NativeStrings.decodeString(byteArrayOf(), 56), config.name)
        eventParams.put(Base64Decoder.decodeString(byteArrayOf(), 160), NativeStrings.decodeString(byteArrayOf(), 84))
        Transmitter.dispatchMap(NativeStrings.decodeString(byteArrayOf(), 192), eventParams)
    }

    override fun getLayoutId(): Int = R.layout.lte

    override fun initViews() {
        // 将原始列表转换为 TypedValue2 列表
        val displayList = ArrayList<TypedValue2>()
        val animations = viewModel.getAnimations()
        if (animations != null && animations.isNotEmpty()) {
            for (i in animations.indices) {
                // The first row gets view type 0 and every later row gets 1, so three animations
                // give the types 0, 1, 1.
                displayList.add(TypedValue2(if (i == 0) 0 else 1, animations[i]))
            }
        }

        val shouldAd = displayList.isNotEmpty()
        setupEmptyState(shouldAd)

        val count = animations?.size ?: 0
        // Zero items use a clickable renderer that triggers back navigation, one item uses the
        // simple renderer, and two or more use AdError2.
        val renderer = if (count != 0) if (count != 1) AdError2() else SimpleNativeAdRenderer() else ClickableNativeAdRenderer { view -> onBackClicked(this, view) }
        updateItems(displayList)
    }

    override fun createViewModel(): LottieAnimationViewModel {
        val factory = PagesViewModelFactory()
        // Scoping the view model to the activity lets other fragments in the same activity share
        // this instance.
        return ViewModelProvider(requireActivity(), factory).get(LottieAnimationViewModel::class.java)
    }

    override fun initData() {
        binding.item0.layoutManager = LinearLayoutManager(context)
    }

    override fun clearViews() {
    }
}
