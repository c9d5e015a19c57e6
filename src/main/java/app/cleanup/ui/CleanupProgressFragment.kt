/*
 * Runs a cleanup progress screen. When started with bytes left to clean, it plays a progress
 * animation and a looping countdown animation, and counts a text label down from the scaled byte
 * amount to zero over three seconds. It then reports true to the start callback. With nothing
 * left, it skips the animations and reports true to the completion callback given to create. An
 * activity-scoped TimerViewModel supplies the total; initData binds it to the animation view
 * model's selected key. Finishing detaches the animation views' listeners.
 */
package app.cleanup.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.cleaner.power.R
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.media.model.ResultCallback as ContentFragment
import app.cleanup.ui.databinding.ItemListBinding
import app.root.ui.screen.settings.BaseToggleBinding
import app.download.ui.LottieAnimationViewModel
import app.binding.files.FileUtils
import app.codec.Base64Decoder
import com.airbnb.lottie.LottieDrawable
import app.constants.ViewBackgroundHelper

class CleanupProgressFragment : BaseToggleBinding<ItemListBinding, LottieAnimationViewModel>() {
    companion object {
        @JvmField
        val TAG = Base64Decoder.decodeString(byteArrayOf(), 148)
        const val DURATION_MS = 3000

        /**
         * The callback is kept only in a field, so a fragment built without create has a null
         * completionCallback and setLoading then does nothing.
         */
        fun create(callback: ContentFragment<Boolean>): CleanupProgressFragment {
            val cleanupProgressFragment = CleanupProgressFragment()
            cleanupProgressFragment.completionCallback = callback
            return cleanupProgressFragment
        }

        /**
         * Gives the number shown beside the separately chosen unit. Each cutoff is 1000 times a
         * power of 1024, so a value switches to the next unit before it reaches four digits. For
         * example, 2,097,152 bytes falls in the third range and is divided by 1024 twice, giving
         * 2.0.
         */
        private fun scaleByteCount(bytes: Long): Float {
            return if (bytes < 1000)
                bytes.toFloat() // B
            else if (bytes < 1024_000)
                bytes / 1024f // KiB
            else if (bytes < 1048_576_000)
                bytes / 1024f / 1024f // MiB
            else if (bytes < 1073_741_824_000)
                bytes / 1024f / 1024f / 1024f // GiB
            else
                bytes / 1024f / 1024f / 1024f / 1024f // TiB
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cleanup_progress
    }

    /**
     * Lazy, so requireActivity is only called on first use. Activity scope shares one instance
     * with other users of this factory in the same activity.
     */
    private val timerViewModel: TimerViewModel by lazy {
        ViewModelProvider(requireActivity(), ProgressViewModelFactory()).get(TimerViewModel::class.java)
    }

    private var completionCallback: ContentFragment<Boolean>? = null

    override fun createViewModel(): LottieAnimationViewModel {
        return ViewModelProvider(requireActivity()).get(LottieAnimationViewModel::class.java)
    }

    override fun clearViews() {}

    /**
     * Reports success at once without waiting for any work.
     */
    override fun setOnSuccessListener(callback: ContentFragment<Boolean>) {
        callback.accept(true)
    }

    override fun initData() {
        this.timerViewModel.bindSelectedKey(getViewModel().selectedKey)
        (this.binding as ItemListBinding).apply {
            ViewBackgroundHelper.setBackgroundColor(toolbarBinding.container, android.R.color.transparent)
            toolbarBinding.toolbar.apply {
                title = getViewModel().getItemData().title
                navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_navigation_back, null)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
    }

    /**
     * Forwards the flag to the completion callback instead of showing a loader.
     */
    override fun setLoading(loading: Boolean) {
        this.completionCallback?.accept(loading)
    }

    override fun setOnStartListener(callback: ContentFragment<Boolean>) {
        // A missing total counts as zero.
        val remainingBytes = timerViewModel.getTotal().value ?: 0L
        // In this branch the start callback is never called; only the completion callback hears
        // true.
        if (remainingBytes <= 0L) {
            setLoading(true)
            return
        }
        // If primary is null, both count and secondary are passed as null.
        val scBuilder = getViewModel().animationParameters.primary
        getViewModel().playWithConfig(
            (this.binding as ItemListBinding).progressAnimation,
            scBuilder?.count,
            scBuilder?.secondary, callback
        )

        (this.binding as ItemListBinding).countdownAnimation.apply {
            setAnimation(R.raw.countdown_animation)
            speed = 1f
            // Loops with restarts until the finish step detaches its listeners.
            repeatCount = ValueAnimator.INFINITE
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }

        val scaledValue = scaleByteCount(remainingBytes)
        val unit = FileUtils.unitFor(remainingBytes)
        // Created empty, then given values, so it animates from the scaled amount down to 0 over
        // DURATION_MS.
        ValueAnimator.ofFloat().apply {
            duration = DURATION_MS.toLong()
            setFloatValues(scaledValue, 0f)
            addUpdateListener { valueAnimator ->
                val floatValue: Float = valueAnimator.animatedValue as Float
                (this@CleanupProgressFragment.binding as ItemListBinding).countdownText.text = String.format(Base64Decoder.decodeString(byteArrayOf(), 73), *arrayOf<Any>(floatValue, unit))
            }
            // Both end and cancel report true, so the caller continues even when the countdown is
            // cut short.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    callback.accept(true)
                }

                override fun onAnimationCancel(animator: Animator) {
                    callback.accept(true)
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            start()
        }
    }

    override fun setOnFinishListener(callback: ContentFragment<Boolean>) {
        (this.binding as ItemListBinding).apply {
            countdownAnimation.removeAllAnimatorListeners()
            progressAnimation.removeAllAnimatorListeners()
        }
        callback.accept(true)
    }
}
