/*
 * Drives a Lottie animation view through start, success and finish phases. It uses two view
 * models: a LottieAnimationViewModel shared with the activity and a TorchViewModel scoped to this
 * fragment. The torch model's progress and failureCount LiveData feed the percent and counter
 * texts while the view exists. The callback given to newInstance receives loading state through
 * setLoading, while each phase listener plays the animation with the callback passed to that
 * listener. The finish phase loops the animation until launchPlayback reports the last step.
 */
package app.torch.viewmodel

import android.torch.power.R
import androidx.lifecycle.ViewModelProvider
import app.binder.device.Strings
import app.codec.Base64Decoder
import app.constants.ViewBackgroundHelper
import app.download.ui.LottieAnimationViewModel
import app.download.ui.LottieAnimationViewModelFactory
import app.download.ui.settings.SettingsFragment
import app.log.LogFormatter
import app.media.model.ResultCallback
import app.root.ui.screen.settings.BaseToggleBinding
import app.settings.store.AnimationQueue
import app.ui.binding.FragmentAnimationBinding
import app.util.FragmentNavigator
import com.airbnb.lottie.LottieAnimationView
import com.x.t.NativeStrings
import java.util.Locale

class AnimationFragment : BaseToggleBinding<FragmentAnimationBinding, LottieAnimationViewModel>() {
    companion object {
        @JvmField
        val TAG = Base64Decoder.decodeString(byteArrayOf(), 71)

        /**
         * Formats the nullable progress with the default locale, then passes it to
         * spanSizedWordsNoBold with size 36 so that only that number is sized within the full
         * label.
         */
        private fun updatePercent(fragment: AnimationFragment, f: Float?) {
            val format = String.format(Locale.getDefault(), NativeStrings.decodeString(byteArrayOf(), 90), f)
            fragment.binding.progressText.text = Strings.instance.spanSizedWordsNoBold(
                (format + NativeStrings.decodeString(byteArrayOf(), 27)),
                arrayOf(format),
                36
            )
        }

        // Plays the completion animation once the last step has been reached.
        private fun onProgressChanged(
            fragment: AnimationFragment,
            callback: ResultCallback<Boolean>,
            integer: Int,
            integer1: Int,
            b: Boolean
        ) {
            // Example: with integer 5 and integer1 4, 4 >= 4 plays once; with integer1 3 nothing
            // happens. The boolean flag is not read.
            if (integer1 >= integer - 1) {
                fragment.viewModel.playOnce(fragment.binding.animationView, callback)
            }
        }

        private fun updateCounter(fragment: AnimationFragment, integer: Int?) {
            // A null count is interpolated as the literal text "null".
            fragment.binding.counterText.setText("${NativeStrings.decodeString(byteArrayOf(), 248)}$integer${Base64Decoder.decodeString(byteArrayOf(), 156)}")
        }

        /**
         * The callback is kept only in a field, where setLoading reads it.
         */
        fun newInstance(callback: ResultCallback<Boolean>): AnimationFragment {
            val fragment = AnimationFragment()
            fragment.callback = callback
            return fragment
        }
    }

    private var callback: ResultCallback<Boolean>? = null

    /**
     * Created with this fragment as owner, unlike createViewModel, which uses the activity, so
     * this state is not shared with other fragments.
     */
    private val viewModelLazy3: Lazy<TorchViewModel> = lazy {
        ViewModelProvider(
            this,
            TorchViewModelFactory()
        )[TorchViewModel::class.java]
    }

    private fun getViewModel3(): TorchViewModel = viewModelLazy3.value

    override fun setOnSuccessListener(callback: ResultCallback<Boolean>) {
        // A missing failure count counts as 0 in the description.
        val int = getViewModel3().failureCount.value?.toInt() ?: 0
        viewModel.itemData.description = buildString {
            LogFormatter.appendMessage(byteArrayOf(), 117, this, int)
            append(Base64Decoder.decodeString(byteArrayOf(), 59))
        }
        // The success is recorded in the queue before the animation plays.
        AnimationQueue.instance.onSuccess(viewModel.selectedKey, viewModel.itemData.name)
        viewModel.playSafely(binding.animationView, callback)
    }

    override fun initData() {
        ViewBackgroundHelper.setBackgroundColor(binding.appBar.container, android.R.color.transparent)
        binding.appBar.toolbar.title = viewModel.itemData.name
        binding.appBar.toolbar.navigationIcon = null
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop once the view and its binding are gone.
        getViewModel3().progress.observe(viewLifecycleOwner) { float -> updatePercent(this, float) }
        getViewModel3().failureCount.observe(viewLifecycleOwner) { integer -> updateCounter(this, integer) }
    }

    override fun clearViews() {    }

    override fun getLayoutId(): Int = R.layout.i9_

    override fun createViewModel(): LottieAnimationViewModel = ViewModelProvider(
            requireActivity(),
            LottieAnimationViewModelFactory()
        )[LottieAnimationViewModel::class.java]

    override fun initViews() {
        super.initViews()
    }

    /**
     * Does nothing unless newInstance supplied a callback.
     */
    override fun setLoading(z: Boolean) { callback?.accept(z) }

    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        // createSequence is also called in setOnFinishListener. Here a non-null result only
        // decides whether SettingsFragment is shown in the child container.
        if (getViewModel3().createSequence() != null) {
            FragmentNavigator.instance.showFragment(childFragmentManager, SettingsFragment(), R.id.lss)
        }

        AnimationQueue.instance.onStart(viewModel.selectedKey, viewModel.itemData.name)
        viewModel.playSafely(binding.animationView, callback)
    }

    override fun setOnFinishListener(callback: ResultCallback<Boolean>) {
        // Looping starts first; onProgressChanged later switches to a single play on the final
        // step.
        viewModel.playLooped(binding.animationView, callback)
        viewModel.launchPlayback(getViewModel3().createSequence()) { integer, integer1, b ->
            onProgressChanged(
                this,
                callback, integer, integer1, b
            )
        }
    }
}
