/*
 * Runs a screen that plays three Lottie animations and drives a flow through the lazily created
 * actionRow, whose five callbacks restyle the views as the flow advances. initViews registers
 * actionRow with the lifecycle and starts a request. initData then sets the title, starts the
 * animations and wires the listeners and callbacks. The view model's mode LiveData restyles the
 * two tabs and chooses which AdOpenType.binding start method the action button calls. The lambda
 * given to the third animation launches a package, and its AdLoadState result is logged in
 * handleResult and passed on to the callback supplied through newInstance.
 */
package app.ui.animation.fragment

import android.graphics.Color
import android.tools.power.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.binding3.ContentBinding
import app.callback.ResultCallback
import app.codec.Base64Decoder
import app.net.config.model.state.AdLoadState
import app.device.AppLogger
import app.dialog.launcher.AppLauncher
import app.settings.store.AdOpenType
import app.storage.SettingsStore
import app.strings.StringDecoder
import app.ui.base2.BaseBindingFragment
import app.ui.base3.AdError2
import app.ui.base3.ViewModelFactory
import app.ui.base4.AdLogger
import app.calendar.picker.LottieHelper
import app.util.ThemeUtils
import com.x.t.StringDecoder2

class ContentFragment : BaseBindingFragment<ContentBinding, AdError2>() {

    /**
     * Holds 0 or 1 for the tab last chosen by a click. Switching tabs restarts actionRow only when
     * this value changes: tapping tab two while it is 0 restarts and stores 1, and tapping it
     * again does not restart.
     */
    private var layoutType = 0
    /**
     * Set true by the third actionRow callback and never cleared here. Once it is set, the fifth
     * callback stops reapplying the card theme.
     */
    private var isActive = false
    /**
     * Assigned only by newInstance. An instance built any other way keeps null, so the safe call
     * in handleResult skips it.
     */
    private var actionView: ResultCallback<Boolean>? = null
    /**
     * Starts at 1, so until the LiveData emits, the action button calls startSecondary. updateMode
     * overwrites it.
     */
    private var mode = 1
    /**
     * Lazy, so requireContext runs on first use in initViews, after the fragment is attached.
     */
    private val actionRow by lazy {
        AdLogger(requireContext())
    }

    override fun getLayoutId(): Int = R.layout.hu7

    override fun createViewModel(): AdError2 {
        return ViewModelProvider(
            this,
            ViewModelFactory()
        )[AdError2::class.java]
    }

    override fun initViews() {
        // Gives actionRow the fragment's lifecycle events.
        lifecycle.addObserver(actionRow)
        AppLauncher.adInitListener.startRequest(
            Base64Decoder.decodeString(byteArrayOf(), 54)
        )
    }

    override fun initData() {
        binding.titleBar.setTitle(
            StringDecoder2.decodeString(byteArrayOf(), 93)
        )
        // Runs before setupActions, so the animation views are loaded before any callback or
        // stored flag can resume or cancel them.
        setupAnimations(binding)
        setupActions()
    }

    fun initListeners() {}

    private fun setupAnimations(binding: ContentBinding) {
        val lottieHelper = LottieHelper
        lottieHelper.playRawAnimation(
            binding.lottieView,
            lottieHelper.getFirstRawAnimation()
        )
        lottieHelper.playRawAnimation(
            binding.lottieView2,
            lottieHelper.getFifthRawAnimation()
        )
        // Starts lottieView2 straight after loading it. The first actionRow callback later hides
        // and cancels it.
        lottieHelper.resumeOrPlay(binding.lottieView2)
        lottieHelper.playRawAnimation(
            binding.lottieView3, lottieHelper.getSecondRawAnimation(), 0
        ) {
            // Readiness is sampled before the launch so the result handler can log it
            val localReady = AppLauncher.adInitListener.isReady(
                Base64Decoder.decodeString(byteArrayOf(), 173)
            )
            AppLauncher.adInitListener.launchPackage(
                requireContext(),
                StringDecoder2.decodeString(byteArrayOf(), 141), false
            ) {
                // Passes handleResult both the readiness sampled before the launch and the launch
                // result.
                handleResult(localReady, it)
            }
        }
    }

    private fun setupActions() {
        binding.titleBar.setActions({
            requireActivity().finish()
        })

        binding.descriptionView.setOnClickListener {
            onDescriptionClick(it)
        }
        binding.tabTwoView.setOnClickListener {
            onTabTwoClick(it)
        }
        binding.actionButton.setOnClickListener {
            onActionButtonClick(it)
        }
        // Callbacks in order: reset to the plain theme, show progress, switch to the finished
        // views, relabel and pause, and a card-theme reset guarded by isActive.
        actionRow.setCallbacks(
            {
                applyTheme(binding, false)
                binding.lottieView2.visibility = View.GONE
                LottieHelper.resumeOrPlay(binding.lottieView)
                LottieHelper.cancelIfAnimating(binding.lottieView2)
            },
            {
                // Appends a percent sign to the reported value, so 42 shows as "42%".
                binding.titleView.setText("$it" + "%")
                binding.actionButton.setText(
                    Base64Decoder.decodeString(byteArrayOf(), 17)
                )
            },
            {
                isActive = true
                binding.titleView.setText(Base64Decoder.decodeString(byteArrayOf(), 181))
                binding.actionButton.visibility = View.INVISIBLE
                binding.lottieView.visibility = View.GONE
                binding.hiddenView.visibility = View.VISIBLE
                LottieHelper.cancelIfAnimating(binding.lottieView)
                LottieHelper.resumeOrPlay(binding.lottieView3)
            },
            {
                binding.actionButton.setText(StringDecoder2.decodeString(byteArrayOf(), 122))
                LottieHelper.pauseIfAnimating(binding.lottieView)
            },
            {
                if (!isActive) {
                    applyTheme(binding, true)
                }
            }
        )
        // A stored flag restarts the flow right away
        (SettingsStore.getInstance().get(Base64Decoder.decodeString(byteArrayOf(), 239)) as? Boolean)?.let {
            // Acts only when the stored value is a Boolean true. A missing value or a value of
            // another type is skipped by the safe cast.
            if (it) {
                actionRow.restart()
                actionRow.clearViews()
            }
        }
    }

    private fun onDescriptionClick(view: View) {
        if (layoutType == 1) {
            actionRow.restart()
            layoutType = 0
        }
        // The tab is forwarded on every click, even when layoutType is unchanged.
        viewModel.selectTab(0)
    }

    private fun onTabTwoClick(view: View) {
        if (layoutType == 0) {
            actionRow.restart()
            layoutType = 1
        }
        viewModel.selectTab(1)
    }

    private fun onActionButtonClick(view: View) {
        actionRow.clearViews()
        // Mode 0 calls startPrimary. Any other value, including the initial 1, calls
        // startSecondary.
        if (mode == 0) {
            AdOpenType.binding.startPrimary()
        } else {
            AdOpenType.binding.startSecondary()
        }
    }

    /**
     * The card theme gives a white background, the mm2 button drawable, white button text and a
     * visible contentView. The plain theme uses the theme colour for background and text, the yqo
     * drawable and hides contentView. Both clear the title and reset the button label.
     */
    private fun applyTheme(binding: ContentBinding, isCardTheme: Boolean) {
        val themeColor = ThemeUtils.getThemeColor(requireContext())
        val backgroundColor = if (isCardTheme) Color.WHITE else themeColor
        binding.backgroundView.setBackgroundColor(backgroundColor)
        val actionBackground =
            if (isCardTheme) R.drawable.mm2 else R.drawable.yqo
        binding.actionButton.background = ContextCompat.getDrawable(
            requireContext(),
            actionBackground
        )
        binding.actionButton.setTextColor(if (isCardTheme) Color.WHITE else themeColor)
        binding.titleView.text = ""
        binding.actionButton.text =
            Base64Decoder.decodeString(byteArrayOf(), 185)
        binding.contentView.visibility = if (isCardTheme) View.VISIBLE else View.GONE
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Uses the fragment as lifecycle owner, so updates arrive only while it is started.
        viewModel.modeLiveData().observe(this) { transMode ->
            updateMode(binding, transMode)
        }
    }

    /**
     * Mode 0 highlights descriptionView and mode 1 highlights tabTwoView with the min drawable and
     * white text. The other tab gets ps6 and a parsed colour. Any other value leaves both
     * unhighlighted, but it is still stored in mode.
     */
    private fun updateMode(binding: ContentBinding, transMode: Int) {
        AdOpenType.binding.onModeChanged()
        this.mode = transMode
        val ctx = requireContext()
        binding.descriptionView.background = ContextCompat.getDrawable(
            ctx,
            if (transMode == 0) R.drawable.min else R.drawable.ps6
        )
        binding.descriptionView.setTextColor(if (transMode == 0) Color.WHITE else Color.parseColor(
            StringDecoder2.decodeString(byteArrayOf(), 224)
        ))
        binding.tabTwoView.background = ContextCompat.getDrawable(
            ctx, (if (transMode == 1) R.drawable.min else R.drawable.ps6)
        )
        binding.tabTwoView.setTextColor(if (transMode == 1) Color.WHITE else Color.parseColor(
            Base64Decoder.decodeString(byteArrayOf(), 16)
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val lottieView = binding.lottieView
        // Only lottieView is cancelled here.
        LottieHelper.cancelIfAnimating(lottieView)
    }

    private fun handleResult(localReady: Boolean, it: AdLoadState?) {
        AppLogger.logWarning(
            StringDecoder2.decodeString(byteArrayOf(), 153),
            StringDecoder.decodeString36() + Base64Decoder.decodeString(byteArrayOf(), 189) + it +
                Base64Decoder.decodeString(byteArrayOf(), 93) + localReady
        )
        // Any other state, and null, does nothing beyond the log line.
        when (it) {
            AdLoadState.ERROR -> {
                AdOpenType.binding.onError(
                    Base64Decoder.decodeString(byteArrayOf(), 161)
                )
            }

            AdLoadState.NOT_AVAILABLE -> {
                AdOpenType.binding.onNotAvailable(
                    StringDecoder2.decodeString(byteArrayOf(), 96)
                )
            }

            // Both states report success to the callback from newInstance.
            AdLoadState.COMPLETED,
            AdLoadState.READY -> {
                actionView?.accept(true)
            }

            else -> {}
        }
    }

    companion object {
        val KEY_STATE: String = Base64Decoder.decodeString(byteArrayOf(), 242)
        private val KEY_PAGE: String =
            StringDecoder2.decodeString(byteArrayOf(), 171)
        val KEY_ID: String = Base64Decoder.decodeString(byteArrayOf(), 122)

        fun newInstance(
            resultCallback: ResultCallback<Boolean>
        ): ContentFragment {
            // The callback is kept on the instance field rather than in the fragment arguments.
            return ContentFragment().apply {
                this.actionView = resultCallback
            }
        }
    }
}
