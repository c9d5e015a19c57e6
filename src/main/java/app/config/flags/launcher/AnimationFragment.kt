/*
 * Shows a Lottie animation for the selected item, held in an activity-scoped view model, and plays
 * it looped, once or guarded, depending on which base-class hook runs. A fragment-scoped progress
 * view model feeds values that initViews observes and writes as a percentage into filterWords.
 * Build instances through create so the Boolean callback is set before setLoading forwards to it.
 */
package app.config.flags.launcher

import android.toolkit.power.R
import androidx.lifecycle.ViewModelProvider
import app.binder.device.SpanTextFormatter
import app.codec.Base64Decoder
import app.download.ui.AnimationViewModelFactory
import app.download.ui.LottieAnimationViewModel
import app.media.model.ResultCallback as ContentFragment
import app.root.ui.screen.settings.BaseToggleBinding
import app.settings.store.AnimationQueue
import app.text.DecodingAppender
import app.ui.binding.AnimationBinding
import com.x.t.NativeStrings
import java.util.Locale
import ui.view.background.ViewBackgroundHelper

class AnimationFragment : BaseToggleBinding<AnimationBinding, LottieAnimationViewModel>() {

    /**
     * Set only by create; if the fragment is built directly it stays null and setLoading skips the
     * accept call.
     */
    private var actionView: ContentFragment<Boolean>? = null

    companion object {
        fun create(callback: ContentFragment<Boolean>): AnimationFragment {
            val fragment = AnimationFragment()
            fragment.actionView = callback
            return fragment
        }

        val actionRow = NativeStrings.decodeString(byteArrayOf(), 23)
    }


    private fun updateProgressText(percent: Float) {
        // toInt truncates toward zero, so 42.9 shows as "42".
        val percentText = percent.toInt().toString()
        val formattedText = percentText + NativeStrings.decodeString(byteArrayOf(), 31)
        binding.filterWords.text = SpanTextFormatter.instance.spanSizedWordsNoBold(formattedText, arrayOf(percentText), 67)
    }

    /**
     * Scoped to this fragment, not the activity, so each instance gets its own progress state; it
     * is first built when initViews calls progressModel.
     */
    private val descriptionView by lazy {
        ViewModelProvider(
            this@AnimationFragment,
            factory = LauncherViewModelFactory()
        )[ProgressViewModel::class.java]
    }

    override fun setOnSuccessListener(callback: ContentFragment<Boolean>) {
        // Records the event for the selected key and item name before playback starts.
        AnimationQueue.instance.onSuccess(viewModel.selectedKey, viewModel.itemData.name)
        viewModel.playSafely(binding.animationView, callback)
    }

    override fun initData() {
        ViewBackgroundHelper.applyBackground(binding.toolbarLayout.container, android.R.color.transparent)
        binding.toolbarLayout.apply {
            toolbar.title = viewModel.itemData.name
            toolbar.navigationIcon = null
        }
    }

    override fun getLayoutId() = R.layout.fragment_animation

    override fun createViewModel(): LottieAnimationViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same instance;
        // requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), AnimationViewModelFactory())[LottieAnimationViewModel::class.java]
    }

    private fun progressModel(): ProgressViewModel = descriptionView

    override fun clearViews() {

    }

    override fun setLoading(isLoading: Boolean) {
        // The random pick is an integer from 10 to 20 inclusive, e.g. 14 becomes 14.0, formatted
        // with the device's default locale.
        val percentText = String.format(
            Locale.getDefault(),
            Base64Decoder.decodeString(byteArrayOf(), 151),
            (10..20).random().toFloat()
        )
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 156, builder, percentText)
        // This overwrites the description on the shared item data, so other holders of that
        // activity-scoped view model see the new text.
        viewModel.itemData.description = (
            builder.append(NativeStrings.decodeString(byteArrayOf(), 249)).toString()
        )
        actionView?.accept(isLoading)
    }

    override fun setOnStartListener(callback: ContentFragment<Boolean>) {
        AnimationQueue.instance.onStart(viewModel.selectedKey, viewModel.itemData.name)
        viewModel.playSafely(binding.animationView, callback)
    }

    override fun setOnFinishListener(callback: ContentFragment<Boolean>) {
        // Looped playback starts at once; the block passed to runTask later switches to single
        // playback, at whatever point runTask calls it.
        viewModel.playLooped(binding.animationView, callback)
        progressModel().runTask {
            viewModel.playOnce(binding.animationView, callback)
        }
    }

    override fun initViews() {
        super.initViews()
        // Updates are delivered only while this fragment's lifecycle is active.
        progressModel().progress.observe(this) {
            updateProgressText(it)
        }
    }
}
