/*
 * Runs a three-step guide dialog whose current step is an int kept in KvStore. createBinding
 * inflates the layout, reads the stored step and assigns it to the observable step, whose observer
 * redraws the content; each later click that advances the step does the same. Steps 0 and 1 show
 * the upper group and play a looping Lottie animation, step 2 shows the bottom group, and any
 * other value dismisses the dialog. Each step also makes its own ItemActions call, and
 * showIfNeeded does nothing once the stored step is above 2.
 */
package app.ui.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.toolkit.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.cache.prefs.KvStore
import app.codec.Base64Decoder
import app.codec.NavigatorProvider
import app.core.ScreenMetrics
import app.data.actions.ColoredTextBuilder
import app.data.actions.ItemActions
import app.ui.base5.BaseBindingFragment
import app.ui.layout.LottieLayoutBinding
import app.ui.view2.ads.AdOpenType
import com.airbnb.lottie.LottieDrawable
import com.x.t.NativeStrings
import kotlin.properties.Delegates

class GuideDialogFragment : BaseBindingFragment() {

    /**
     * The observer runs on every assignment, even when the value is unchanged, but not for the
     * initial -1, so the first screen appears only when createBinding sets the stored step.
     */
    private var step by Delegates.observable(-1) { _, _, _ ->
        updateStepContent()
    }

    private lateinit var binding: LottieLayoutBinding

    /**
     * For example, a stored 2 shows the bottom group and starts no animation, while 3 or any
     * negative value goes to the else branch and dismisses.
     */
    private fun updateStepContent() {
        when (step) {
            0 -> {
                ItemActions.openAbout()
                binding.groupBottom.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                binding.title.setText(getString(R.string.gy1))
                startAnimation()
            }

            1 -> {
                ItemActions.scheduleSync()
                binding.groupBottom.visibility = View.GONE
                binding.group.visibility = View.VISIBLE
                binding.title.setText(getString(R.string.cxj))
                startAnimation()
            }

            2 -> {
                ItemActions.scheduleUpload()
                binding.groupBottom.visibility = View.VISIBLE
                binding.group.visibility = View.GONE
            }

            else -> dismiss()
        }
    }


    override fun getFallbackHeight(): Int {
        return ScreenMetrics.getScreenHeight()
    }

    override fun getDialogWidth(): Int {
        return ScreenMetrics.getScreenWidth()
    }

    override fun getBackgroundDrawable(): Drawable? {
        val drawable = AdOpenType(context, 0)
        return drawable
    }

    /**
     * Cancelling a running animation fires the old listener's onAnimationCancel, which clears
     * every listener before the new one is added, so listeners do not pile up across steps.
     */
    private fun startAnimation() {
        val animationView = binding.animation
        if (animationView.isAnimating) {
            animationView.cancelAnimation()
        }
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.repeatMode = LottieDrawable.RESTART
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
            }
        })
        // Step 0 uses its own animation resource and step 1 uses the other; step 2 never reaches
        // this method.
        if (step == 0) {
            animationView.setAnimation(R.raw.kw6)
        } else {
            animationView.setAnimation(R.raw.ouq)
        }
        animationView.playAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // binding is assigned before step is set because the observer reads binding right away.
        binding = LottieLayoutBinding.inflate(inflater, group, false)
        val stepDownload = KvStore.getInstance().getInt()
        step = stepDownload
        setupViews()
        return binding
    }

    override fun initData() {}

    private fun setupViews() {
        binding.layoutMiddle.setOnClickListener { onContinueClicked(it) }
        binding.layoutTop.setOnClickListener {
            onSkipClicked(it)
        }
        binding.subtitle.setOnClickListener {
            onConfirmClicked(it)
        }

        // The label is built from three strings, each in its own color, appended in this order.
        val builder = ColoredTextBuilder()
        val coloredText = SpannableStringBuilder()

        val prefixANDintro = builder.buildColoredText(getString(R.string.l0p),
            Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 52))
        )
        coloredText.append(prefixANDintro)
        val newText = builder.buildColoredText(getString(R.string.gn1),
            Color.parseColor(
                Base64Decoder.decodeString(
                    byteArrayOf(),
                    230
                )
            )
        )
        coloredText.append(newText)

        val secondText = builder.buildColoredText(getString(R.string.ylh),
            Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 76))
        )
        coloredText.append(secondText)


        binding.label.text = coloredText
        binding.label.text = coloredText

    }

    /**
     * The increment runs the observer, so the next step's ItemActions call happens before
     * dismissal, and the new step is stored so the guide resumes from it next time.
     */
    private fun onConfirmClicked(view: View) {
        NavigatorProvider.getInstance()
            .build(Base64Decoder.decodeString(byteArrayOf(), 22)).navigation()
        step += 1
        KvStore.getInstance().putInt(step)
        this.dismiss()
    }

    /**
     * The stored step is left unchanged, so the guide opens at the same step next time.
     */
    private fun onSkipClicked(view: View) {
        NavigatorProvider.getInstance()
            .build(Base64Decoder.decodeString(byteArrayOf(), 229)).navigation()
        requireActivity().finish()
    }

    /**
     * Advances without dismissing; going from 2 to 3 reaches the else branch, which dismisses, and
     * the stored 3 stops showIfNeeded from showing the guide again.
     */
    private fun onContinueClicked(view: View) {
        step += 1
        KvStore.getInstance().putInt(step)
    }

    fun showIfNeeded(fragmentManager: FragmentManager) {
        // Every step has already been shown
        if (KvStore.getInstance().getInt() > 2) {
            return
        }
        observe(
            fragmentManager,
            Base64Decoder.decodeString(byteArrayOf(), 144)
        )
    }

    companion object {
        fun newInstance(): GuideDialogFragment {
            return GuideDialogFragment()
        }
    }
}
