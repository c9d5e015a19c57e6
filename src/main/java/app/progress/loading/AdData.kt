/*
 * A fragment that shows a progress screen, where a Lottie animation and a percentage label follow
 * one animated integer value, with a list of rated entries below. On view ready it sets up the
 * toolbar, animates to the navigator's starting progress and attaches the list adapter. Later
 * progress values from the navigator's listener go through the same animation path, and close and
 * item clicks are tracked before being handed to the navigator.
 */
package app.progress.loading

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.picker.ActivityNavigator
import app.calendar.picker.LottieHelper
import app.codec.Base64Decoder
import app.common.ContentFragment
import app.core.BaseFragment
import app.drawer.model.RatedEntry
import app.progress.adapter.IconTextAdapter
import app.settings.store.AdOpenType
import com.widget.ToolbarView
import com.x.t.NativeStrings
import photo.edit.polish.R
import photo.edit.polish.databinding.FragmentFifthBinding
import kotlin.math.roundToInt

class AdData : BaseFragment<FragmentFifthBinding>() {

    private val adapter by lazy { IconTextAdapter() }
    private val itemList by lazy { arrayListOf<RatedEntry>() }
    private val viewModel by lazy { ActivityNavigator(requireContext()) }
    /**
     * Holds the most recently started progress animator.
     */
    private var runningAnimator: Animator? = null
    /**
     * Last target an animation finished at, starting at 0; each new animation begins here.
     */
    private var currentProgress: Int = 0
    private var enabledFlag: ContentFragment<Boolean>? = null

    override fun onViewReady() {
        setupView()
        setupListeners()
        lifecycle.addObserver(viewModel)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFifthBinding {
        return FragmentFifthBinding.inflate(inflater, container, false)
    }

    override fun loadData() {}

    private fun setupView() = with(binding) {
        AdOpenType.binding.prepare()
        animationView.setAnimation(LottieHelper.thirdRawAnimation)
        toolbar.apply {
            setTitle(NativeStrings.decrypt(byteArrayOf(), 181), R.color.toolbar_title)
            setLeftIcon()
            setContainerColor()
            setActions({ requireActivity().finish() })
        }
        // The ratio is scaled to a whole percent, e.g. progress 3 of total 4 gives 0.75 * 100 =
        // 75.
        val initialProgress = (viewModel.progress / viewModel.total * 100).roundToInt()
        animateToProgress(initialProgress)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.submitList(itemList)
    }

    private fun setupListeners() {
        viewModel.addProgressListener { animateToProgress(it) }
        binding.closeButton.setOnClickListener {
            AdOpenType.binding.trackClick(NativeStrings.decrypt(byteArrayOf(), 9))
            viewModel.fade()
        }
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            val item = clickedAdapter.data[position] as RatedEntry
            AdOpenType.binding.trackClick(item.name)
            viewModel.openItem(item.score)
        }
    }

    /**
     * For example, 19 becomes 20, 61 becomes 60 and 81 becomes 80, while 22 or 64 pass through
     * unchanged.
     */
    private fun animateToProgress(targetProgress: Int) {
        var target = targetProgress
        // Snap values in these ranges to fixed steps
        if (target in 18..21) target = 20
        if (target in 60..63) target = 60
        if (target in 80..82) target = 80

        val maxFrame = binding.animationView.maxFrame
        // A max frame of 0 means no usable frame range is known yet, so the default frame count is
        // used instead.
        val max = if (maxFrame == 0f) DEFAULT_MAX_FRAME else maxFrame

        val animator = ValueAnimator.ofInt(currentProgress, target).apply {
            addUpdateListener { va ->
                val progress = va.animatedValue as Int
                // Percent is mapped linearly onto frames, e.g. 50% of 71 frames is 35.5, which
                // rounds to frame 36.
                val frame = (progress / 100f * max).roundToInt()
                binding.animationView.frame = frame
                binding.progressText.text = "$progress%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The start point only advances when an animation ends, so a call made
                // mid-animation starts again from the previously finished value.
                override fun onAnimationEnd(animation: Animator) { currentProgress = target }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
        }
        runningAnimator = animator
        animator.start()
    }


    companion object {
        /**
         * Frame count used when the animation view reports a max frame of 0.
         */
        private const val DEFAULT_MAX_FRAME = 71f
        private val TAG = Base64Decoder.decode(byteArrayOf(), 233)

        fun newInstance() = AdData()
    }
}
