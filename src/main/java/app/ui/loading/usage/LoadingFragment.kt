/*
 * Shows a loading screen: initData plays a bundled Lottie animation, copies the item's title and
 * summary into the text views, and for type-10 items gives the ad container a fixed height when
 * the guide launcher reports a pending awaken or a needed link prompt.
 */
package app.ui.loading.usage

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseBindingFragment
import app.ui.binding.LoadingBinding2
import app.constants.point.banner.GuideLauncher
import app.download.ui.LottieAnimationViewModel
import app.ui.feature.loading.usage.LottieViewModelFactory

class LoadingFragment : BaseBindingFragment<LoadingBinding2, LottieAnimationViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.zj7
    }

    override fun createViewModel(): LottieAnimationViewModel {
        // Scoped to the activity, so this fragment shares one LottieAnimationViewModel and its
        // itemData with other fragments of that activity.
        return ViewModelProvider(requireActivity(), LottieViewModelFactory())[LottieAnimationViewModel::class.java]
    }

    override fun initViews() {
    }

    override fun initData() {
        binding.lottieView.apply {
            setAnimation(R.raw.ku7)
            speed = 1f
            // In Lottie a repeatCount of 1 means one extra run, so the animation plays twice and
            // then stops.
            repeatCount = 1
            playAnimation()
        }
        binding.titleText.text = viewModel.itemData.title
        binding.descText.text = viewModel.itemData.summary

        if (viewModel.itemData.type == 10 &&
            (GuideLauncher.instance.isAwakenPending() || GuideLauncher.instance.isLinkPromptNeeded())) {
            // Layout params height is in pixels, so 300 is not scaled by screen density.
            val lp = binding.adContainer.layoutParams
            lp.height = 300
            binding.adContainer.layoutParams = lp
            binding.adContainer.requestLayout()
        }
    }

    override fun clearViews() {

    }
}
