/*
 * Shows a toolbar and a Lottie animation screen, reading its title, selected key and animation
 * parameters from a view model scoped to the activity. initData sets up the toolbar. When the
 * finish listener is set, the selection is saved and then playback starts, and the listener is
 * handed on to the view model. The start and success listeners just receive true at once. Loading
 * state goes to the callback that newInstance stores.
 */
package app.root.ui.screen.settings.page.fragment

import android.tkhctsio.lrctspower.R
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.media.model.ResultCallback
import app.download.ui.LottieAnimationViewModel
import app.root.ui.screen.download.item.ItemFragment
import app.root.ui.screen.settings.BaseToggleBinding
import app.settings.store.AnimationQueue
import app.root.ui.screen.settings.page.fragment.PageFragmentBinding
import app.util.FragmentNavigator
import com.x.t.NativeStrings
import app.constants.ViewBackgroundHelper

class AnimatedPageFragment : BaseToggleBinding<PageFragmentBinding, LottieAnimationViewModel>() {
    override fun getLayoutId() = R.layout.fgz

    /**
     * Set only by newInstance, so a fragment built with the bare constructor keeps it null and
     * setLoading then does nothing.
     */
    private var successCallback: ResultCallback<Boolean>? = null

    override fun setOnSuccessListener(listener: ResultCallback<Boolean>) {
        // Answers true immediately; the listener is not stored.
        listener.accept(true)
    }

    override fun initData() {
        setupToolbar()
    }

    private fun setupToolbar() {
        ViewBackgroundHelper.setBackgroundColorRes(
            binding.toolbarLayout.container,
            android.R.color.transparent
        )
        binding.toolbarLayout.toolbar.apply {
            title = viewModel.itemData.title
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.y4q, null)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        successCallback?.accept(isLoading)
    }

    override fun setOnStartListener(listener: ResultCallback<Boolean>) {
        listener.accept(true)
    }

    override fun setOnFinishListener(listener: ResultCallback<Boolean>) {
        // The key and title are saved before playback is started.
        saveSelectedAnimationData()
        startLottiePlayAnimation(listener)
    }

    override fun createViewModel(): LottieAnimationViewModel {
        // Scoped to the activity, so this fragment shares itemData, selectedKey and animation
        // state with anything else in that activity that asks for the same view model.
        return ViewModelProvider(requireActivity())[LottieAnimationViewModel::class.java]
    }

    override fun clearViews() { }

    private fun saveSelectedAnimationData() {
        AnimationQueue.saveSelection(
            viewModel.selectedKey,
            viewModel.itemData.title
        )
    }

    private fun startLottiePlayAnimation(listener: ResultCallback<Boolean>) {
        val animationData = viewModel.animationParameters.primary
        val lottieView = binding.lottieView
        viewModel.playWithConfig(lottieView,animationData?.count,animationData?.primary, listener)

        // The child ItemFragment is placed into R.id.lss only when primaryResult exists; otherwise
        // the content container is hidden.
        if (viewModel.primaryResult != null) {
            binding.contentContainer.visibility = android.view.View.VISIBLE
            FragmentNavigator.instance.showFragment(childFragmentManager,ItemFragment(),R.id.lss)
        } else {
            binding.contentContainer.visibility = android.view.View.GONE
        }

        // Once the last item has been reached, play once more and hand the listener on
        viewModel.playWithCallback { count, index, flag ->
            if (index >= count - 1) {
                // With count 5 this fires for index 4 and above; with count 0, count - 1 is -1, so
                // every index passes.
                viewModel.playOnce(binding.lottieView, listener)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_TAG : String = NativeStrings.decode(byteArrayOf(), 252)

        fun newInstance(listener: ResultCallback<Boolean>): AnimatedPageFragment {
            val fragment = AnimatedPageFragment()
            // Assigned after construction rather than through a constructor argument.
            fragment.successCallback = listener
            return fragment
        }
    }

}
