/*
 * Shows a loading screen that plays a Lottie animation and sets its toolbar title from a
 * LottieAnimationViewModel shared across the host activity. initData makes the status bar
 * transparent, shows the item title and hides the navigation icon. The start listener plays the
 * primary animation parameters, while the success and finish listeners receive true at once.
 * setLoading reports the selected key and title through AdInitListener, then passes the flag to
 * the callback from newInstance or setCallback.
 */
package app.root.ui.screen.settings.loading

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.media.model.ResultCallback
import app.root.ui.ads.init.AdInitListener
import app.ui.binding.LoadingBinding
import app.root.ui.screen.settings.BaseToggleBinding
import app.download.ui.LottieAnimationViewModel
import app.constants.ViewBackgroundHelper

open class LoadingFragment : BaseToggleBinding<LoadingBinding, LottieAnimationViewModel>() {

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 205)

        /**
         * The callback is kept only in a field, so it must be set here or through setCallback
         * before setLoading runs.
         */
        fun newInstance(callback: ResultCallback<Boolean>): LoadingFragment {
            return LoadingFragment().apply {
                setCallback(callback)
            }
        }
    }

    private var callback: ResultCallback<Boolean>? = null


    override fun setOnSuccessListener(listener: ResultCallback<Boolean>) {
        listener.accept(true)
    }

    override fun initData() {
        ViewBackgroundHelper.applyBackground(binding.toolbarLayout.statusBar,
            android.R.color.transparent
        )
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.setTitle(viewModel.itemData.title)
        toolbar.setNavigationIcon(null)
    }

    open fun setCallback(newCallback: ResultCallback<Boolean>?) {
        callback = newCallback
    }

    open fun getCallback(): ResultCallback<Boolean>? {
        return callback
    }

    override fun clearViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.e_3
    }

    override fun setLoading(loading: Boolean) {
        // Report the current selection before forwarding the result to the callback.
        AdInitListener.reportSelection(viewModel.selectedKey, viewModel.itemData.title)
        // With no callback set, the selection is still reported but the loading flag goes nowhere.
        getCallback()?.accept(loading)
    }

    override fun setOnStartListener(listener: ResultCallback<Boolean>) {
        val parameters = viewModel.animationParameters
        val info = parameters.primary
        // When primary is null, both the info and its nested primary reach playAnimation as null.
        viewModel.playAnimation(
            binding.animationView,
            info, info?.primary, listener
        )
    }

    override fun setOnFinishListener(listener: ResultCallback<Boolean>) {
        listener.accept(true)
    }

    override fun createViewModel(): LottieAnimationViewModel {
        // Scoping to the activity lets this fragment share one view model with other fragments of
        // the same activity.
        return ViewModelProvider(requireActivity()).get(LottieAnimationViewModel::class.java)
    }
}
