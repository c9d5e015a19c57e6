package app.ui.cardsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.codec.Base64Decoder
import app.core.BaseFragment
import app.ui.overlay.anim.LottieOverlay
import app.events.EventLogger
import app.flags.provider.binding.SheetBinding
import app.log.LogFormatter
import app.media.model.IndexedCallback
import app.media.model.ResultCallback
import app.net.config.card.Resource
import app.ui.binding3.StringDecoder
import app.ui.splash.ads.FragmentViewModel

import com.x.t.NativeStrings

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment that shows a card with a title, a description, an action button, a skip button and a
 * banner, and reports a single outcome through the callback passed to newInstance.
 */
class AdData : BaseFragment<SheetBinding>()
{
    companion object
    {
        @JvmField
        val actionRow =
            NativeStrings.decodeString(byteArrayOf(), 149)

        fun newInstance(callback: IndexedCallback<Fragment, Boolean, Boolean>): AdData
        {
            val fragment = AdData()
            // The callback is kept in a field. If it is never set, notifyResult does nothing.
            fragment.awakenPending = callback
            return fragment
        }

        // Handles the action button. It logs an event named by the view model config, then reports
        // the state's shouldDismiss flag with fromLeft left at its default of false.
        private fun onActionClick(
            fragment: AdData, view: View
        )
        {
            EventLogger.instance.logEvent(
                fragment.linkPromptFragment.config().eventName(),
                mapOf(
                    NativeStrings.decodeString(byteArrayOf(), 83) to Base64Decoder.decodeString(
                        byteArrayOf(), 5
                    )
                )
            )
            fragment.notifyResult(fragment.linkPromptFragment.state().content().shouldDismiss())
        }

        // Receives the banner load result. SUCCESS and ERROR each pass the config's event name to
        // a different ErrorMessageBuilder method, and any other status is ignored.
        private fun onAdResult(fragment: AdData, result: Resource<*>)
        {
            when (result.status)
            {
                Resource.Status.SUCCESS ->
                {
                    val errorMessage =
                        fragment.linkPromptFragment.config().eventName()
                    val errorKey =
                        Base64Decoder.decodeString(
                            byteArrayOf(), 210
                        )
                    LogFormatter.MessageFormatter.ErrorMessageBuilder.track(
                        byteArrayOf(), 37, errorKey, errorMessage
                    )
                }

                Resource.Status.ERROR ->
                {
                    val errorMessage =
                        fragment.linkPromptFragment.config().eventName()
                    val errorKey =
                        Base64Decoder.decodeString(
                            byteArrayOf(), 175
                        )
                    LogFormatter.MessageFormatter.ErrorMessageBuilder.report(
                        byteArrayOf(), 98, errorKey, errorMessage
                    )
                }

                else -> Unit
            }
        }

        // Works like onActionClick but logs a different event entry and reports fromLeft as true,
        // which is the only way a caller can tell a skip from the other outcomes.
        private fun onSkipClick(
            fragment: AdData, view: View
        )
        {
            EventLogger.instance.logEvent(
                fragment.linkPromptFragment.config().eventName(),
                mapOf(
                    Base64Decoder.decodeString(byteArrayOf(), 115) to Base64Decoder.decodeString(
                        byteArrayOf(), 109
                    )
                )
            )
            fragment.notifyResult(
                fragment.linkPromptFragment.state().content().shouldDismiss(),
                true
            )
        }
    }

    /**
     * Holds the view returned by attachToGroup. It stays null until the overlay is attached and is
     * handed to removeFromParent in onDestroyView.
     */
    private var actionView: View? = null
    /**
     * One-shot callback. notifyResult invokes it and then clears it, so whichever comes first
     * (action click, skip click or timeout) is reported, and later calls do nothing.
     */
    private var awakenPending: IndexedCallback<Fragment, Boolean, Boolean>? = null
    /**
     * Scoped to the activity, so content, config and ad state are shared with other fragments of
     * that activity. First access requires the fragment to be attached, because requireActivity
     * throws otherwise.
     */
    private val linkPromptFragment: FragmentViewModel by lazy {
        ViewModelProvider(requireActivity())[FragmentViewModel::class.java]
    }
    /**
     * Built lazily on first use, which happens in bindContent after the binding exists.
     */
    private val titleView: LottieOverlay by lazy {
        LottieOverlay(
            android.tkhctsio.lrctspower.R.raw.nt2, true, this
        )
    }

    private fun bindContent()
    {
        binding.titleText.text = linkPromptFragment.state().content().title()
        binding.descriptionText.text = linkPromptFragment.state().content().description()
        binding.actionButton.text = linkPromptFragment.state().content().actionText()
        with(binding.actionButton) {
            // The overlay is placed relative to the button, so it needs a finished layout. If the
            // button is already laid out with no pending request, the overlay is attached now;
            // otherwise it waits for the next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                if (this@AdData.isVisible) {
                    actionView = titleView.attachToGroup(
                        binding.cardView, this, 0, 0,
                        130.0f
                    )
                }
            }
            else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // The listener removes itself first, so layout changes that fire
                        // repeatedly attach the overlay at most once.
                        v.removeOnLayoutChangeListener(this)
                        // The fragment may have become invisible by the time layout completes. In
                        // that case nothing is attached and actionView stays null.
                        if (this@AdData.isVisible) {
                            actionView = titleView.attachToGroup(
                                binding.cardView, this@with, 0, 0, 130.0f
                            )
                        }
                    }
                })
            }
        }
    }

    private fun bindListeners()
    {
        binding.actionButton.setOnClickListener {
            onActionClick(this, it)
        }
        binding.skipButton.setOnClickListener {
            onSkipClick(this, it)
        }
        // Starts loading the banner into bannerFrame, with the ad config wrapped in StringDecoder.
        // The outcome arrives in onAdResult.
        linkPromptFragment.showAd(
            requireActivity(), binding.bannerFrame,
            StringDecoder(
                linkPromptFragment.config().adConfig()
            ), ResultCallback<Resource<*>> {
                onAdResult(this, it)
            }
        )
    }

    /**
     * Binds the content and wires the listeners, then starts a timer that reports the result on
     * its own if the user has not acted.
     */
    override fun onViewReady()
    {
        super.onViewReady()
        bindContent()
        bindListeners()
        lifecycleScope.launch {
            // delaySeconds is converted to milliseconds, so a value of 5 gives delay(5000). The
            // coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
            // is destroyed. If a button was pressed first, the callback is already null and this
            // report is dropped.
            delay(linkPromptFragment.config().delaySeconds() * 1000L)
            notifyResult(linkPromptFragment.state().content().shouldDismiss())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): SheetBinding =
        SheetBinding.inflate(inflater, container, false)

    fun notifyResult(
        shouldDismiss: Boolean, fromLeft: Boolean = false,
    )
    {
        // The safe call lets repeated or late reports pass silently once the callback is gone.
        awakenPending?.invoke(this, shouldDismiss, fromLeft)
        awakenPending = null
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Detaches the overlay when the view goes away. actionView is passed even if attachment
        // never happened and it is still null.
        titleView.removeFromParent(actionView)
    }
}
