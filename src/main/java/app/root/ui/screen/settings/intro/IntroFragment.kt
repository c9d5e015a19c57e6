/*
 * Shows an animation screen under a transparent toolbar and reports boolean outcomes to result
 * callbacks. The view model is shared at activity scope, so its item data, key and animation
 * parameters come from whatever else in that activity filled it. The finish hook records the
 * selection, starts the animation, shows or hides an embedded download list, and plays the
 * animation once more when the page callback reaches the last index.
 */
package app.root.ui.screen.settings.intro

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.media.model.ResultCallback as ContentFragment
import app.settings.store.AnimationQueue
import app.root.ui.binding.IntroBinding
import app.root.ui.screen.settings.BaseToggleBinding
import app.download.ui.LottieAnimationViewModel
import app.root.ui.screen.download.list.DownloadListFragment
import app.util.FragmentNavigator
import app.constants.ViewBackgroundHelper

class IntroFragment : BaseToggleBinding<IntroBinding, LottieAnimationViewModel>() {

    override fun getLayoutId(): Int = R.layout.v7p
    /**
     * Set only through newInstance; if the fragment is built another way it stays null and loading
     * updates are dropped.
     */
    private var resultListener: ContentFragment<Boolean>? = null

    override fun initData() {
        ViewBackgroundHelper.setBackgroundColorRes(binding.toolbarBinding.container, android.R.color.transparent)
        val toolbar = binding.toolbarBinding.toolbar
        toolbar.title = viewModel.itemData.title
        toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.y4q, null)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Scoping to requireActivity means this needs an attached activity and gets the same instance
     * as other fragments of that activity.
     */
    override fun createViewModel(): LottieAnimationViewModel =
        ViewModelProvider(requireActivity()).get(LottieAnimationViewModel::class.java)

    override fun clearViews() {}

    override fun setLoading(isLoading: Boolean) {
        resultListener?.accept(isLoading)
    }

    override fun setOnSuccessListener(resultListener: ContentFragment<Boolean>) {
        resultListener.accept(true)
    }

    override fun setOnStartListener(resultListener: ContentFragment<Boolean>) {
        resultListener.accept(true)
    }

    /**
     * Count and primary may both be null when no primary parameters are set; they are passed on
     * unchanged.
     */
    override fun setOnFinishListener(resultListener: ContentFragment<Boolean>) {
        AnimationQueue.reportSelection(viewModel.selectedKey, viewModel.itemData.title)
        val liveData = viewModel.animationParameters.primary
        viewModel.playWithConfig(binding.animationView, liveData?.count, liveData?.primary, resultListener)
        // The download list is embedded only when primaryResult is non-null; otherwise its
        // container is hidden.
        viewModel.primaryResult?.let {
            binding.fragmentContainer.visibility = View.VISIBLE
            FragmentNavigator.showFragment(
                childFragmentManager,
                DownloadListFragment(),
                R.id.lss
            )
        } ?: run {
            binding.fragmentContainer.visibility = View.GONE
        }
        viewModel.playWithCallback { totalTime, index, reversed -> onPageChanged(resultListener, totalTime, index, reversed) }
    }

    private fun onPageChanged(resultListener: ContentFragment<Boolean>, totalTime: Int, index: Int, isReverse: Boolean) {
        // With totalTime 5 this fires at index 4; with totalTime 0 or 1 it fires on any
        // non-negative index.
        if (index >= totalTime - 1) {
            viewModel.playOnce(binding.animationView, resultListener)
        }
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 240)

        fun newInstance(resultListener: ContentFragment<Boolean>): IntroFragment {
            return IntroFragment().also { it.resultListener = resultListener }
        }
    }
}
