/*
 * Hosts a bound fragment whose view model is shared with the host activity. At construction it
 * picks a background type. initData then registers a back handler, styles the header, titles the
 * toolbar and shows content of that type in two layouts. The system back press and the toolbar
 * navigation button both route to another screen, mark the shared view model finished and close
 * the activity. Only the back press sends stats first.
 */
package app.ui.backnav

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.binding.files.ThemeColorUtils
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.constants.point.BackgroundRunner
import app.download.ui.LottieAnimationViewModel
import app.constants.point.banner.AppSettings
import app.media.model.ResultCallback
import app.navigation.NavigatorProvider
import app.settings.store.AnimationQueue
import app.ui.background.ViewBackgroundHelper
import app.ui.base2.BaseBindingFragment
import app.ui.base2.LogFormatter
import app.ui.binding.SheetBinding2
import com.x.t.NativeStrings

class BackNavFragment : BaseBindingFragment<SheetBinding2, LottieAnimationViewModel>() {

    companion object {
        @JvmField
        val actionRow: String = Base64Decoder.decode(byteArrayOf(), 96)

        /**
         * The callback is set on the new instance before it is attached, so building the fragment
         * directly leaves it null.
         */
        fun newInstance(callback: ResultCallback<Boolean>): BackNavFragment =
            BackNavFragment().apply {
                resultCallback = callback
            }
    }

    /**
     * The type is chosen once per instance, so both layouts in showContent get the same type and
     * currentActionView returns it.
     */
    private val actionView: BackgroundRunner = pickRandomBackground()

    // Picks one of the types enabled in the settings at random, the first type when none is.
    private fun pickRandomBackground(): BackgroundRunner {
        val options = mutableListOf<BackgroundRunner>()
        if (AppSettings.settings.isGuideEnabled) {
            options.add(BackgroundRunner.PRIMARY)
        }
        if (AppSettings.settings.isOnboardingSeen || AppSettings.settings.isFirstLaunch) {
            options.add(BackgroundRunner.SECONDARY)
        }
        // With the guide off and neither onboarding flag set, the list is empty and PRIMARY is
        // used. With both added, each type has an even chance.
        return options.randomOrNull() ?: BackgroundRunner.PRIMARY
    }

    private var resultCallback: ResultCallback<Boolean>? = null
    /**
     * The view model is scoped to the activity, so finishedLiveData is shared with anything else
     * observing that activity's instance.
     */
    override fun createViewModel(): LottieAnimationViewModel =
        ViewModelProvider(requireActivity())[LottieAnimationViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.mw0

    override fun initData() {
        // No lifecycle owner is passed, so the handler stays with the dispatcher rather than
        // following this fragment's lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(AppContextHolder())
        ViewBackgroundHelper.applyBackground(binding.header.container, ThemeColorUtils.getDefaultColorRes(requireContext()))
        binding.header.toolbar.run {
            title = viewModel.itemData.name
            setNavigationOnClickListener { onBackCustomLifecycleCallback(this@BackNavFragment, it) }
        }
        showContent()
    }

    private fun onBackCustomLifecycleCallback(l: BackNavFragment, it: View) {
        AnimationQueue.reset()
        NavigatorProvider.get().route(NativeStrings.decode(byteArrayOf(), 164)).navigation()
        // The flag is set before finish, so observers of the shared view model see it while the
        // activity is closing.
        l.viewModel.finishedLiveData.value = true
        l.requireActivity().finish()
    }

    override fun initViews() {

    }

    override fun initObservers() {

    }

    /**
     * Constructed enabled, so it takes every back press while it is registered.
     */
    inner class AppContextHolder : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            collectAndSendStats()
            NavigatorProvider.get().route(NativeStrings.decode(byteArrayOf(), 178))
                .navigation()
            requireActivity().finish()
            viewModel.finishedLiveData.value = true
        }
    }

    // Sends the current item state, with the item names joined by '+', to both stats targets.
    private fun collectAndSendStats() {
        val items = viewModel.clearViews()
        val cfg = items.config
        val ids = items.getItemIds()
        var statusText = ""
        ids.forEach { id ->
            statusText = statusText.let { LogFormatter.newBuilder(it).append(items.getNameByKey(id)).append('+').toString() }
        }
        val map = hashMapOf<String, String?>()
        // Only statuses 202 and 201 add an entry. Any other status sends just the two common
        // entries below.
        when (items.getStatus()) {
            202 -> map.put(NativeStrings.decode(byteArrayOf(), 19), Base64Decoder.decode(byteArrayOf(), 33))
            201 -> map.put(Base64Decoder.decode(byteArrayOf(), 40), statusText)
        }
        map.put(Base64Decoder.decode(byteArrayOf(), 213), cfg.name)
        map.put(NativeStrings.decode(byteArrayOf(), 179), NativeStrings.decode(byteArrayOf(), 228))
        // The same map instance goes to both targets.
        Transmitter.dispatchMap(Base64Decoder.decode(byteArrayOf(), 192), map)
        Transmitter.dispatchMap(NativeStrings.decode(byteArrayOf(), 12), map)
    }

    private fun showContent() {
        // Both calls pass the same actionView, so the inline and dialog layouts show the same
        // type.
        viewModel.clearViews().showDialogFragment(requireActivity(), binding.inlineLayout, actionView)
        viewModel.clearViews()
            .showForType(
                requireActivity(),
                binding.dialogLayout,
                actionView
            )
    }

    fun currentActionView(): BackgroundRunner = actionView
}
