/*
 * Runs up to four steps in a row inside one fragment. Each step is added to a ContinuationRef
 * queue and resumed through its Continuation once its child fragment or ad reports back. All steps
 * share the activity-scoped AdLogger view model, which holds the session and the current step
 * number, and they swap child fragments into binding.container. The queue is drained from
 * initView, and the host activity is finished when the queue stops or drains. onStop re-runs the
 * model's start after a safety check, and onDestroyView resets the model and releases
 * AdFlowHolder.
 */
package app.ui.splash.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ad.guard.AdSafetyChecker
import app.core.BaseFragment
import app.events.EventLogger
import app.flags.provider.AdRootBinding
import app.nav.fragment.addStep
import app.session.model.SessionInfo
import app.strings.StringDecoder
import app.strings.cipher.StringCipher
import app.task.queue.ContinuationRef
import app.ui.splash.flow.holder.AdFlowHolder
import app.ui.toast.ToastUtil
import app.util.FragmentNavigator
import app.util.ads.AdEvent
import com.x.t.NativeStrings
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Expects its arguments to hold a SessionInfo under getDescriptionKey(), so create it through
 * newInstance.
 */
class AdRootLocator : BaseFragment<AdRootBinding>() {

    companion object {
        /**
         * Both keys are decoded once, when the companion is first used. actionView is the event
         * key for every step log, and descriptionView is the argument key for the session.
         */
        private val actionView: String = StringDecoder.decodeString75()
        private val descriptionView: String = StringDecoder.decodeString17()

        /**
         * Writes the session under the same key that initData reads, so the two must stay in step.
         */
        fun newInstance(info: SessionInfo): AdRootLocator {
            val bundle = Bundle()
            bundle.putParcelable(getDescriptionKey(), info)

            val fragment = AdRootLocator()
            fragment.arguments = bundle
            return fragment
        }

        fun getActionKey(): String {
            return actionView
        }

        fun getDescriptionKey(): String {
            return descriptionView
        }

        /**
         * Runs from the queue's stoppedCallback. It differs from onConfirmFlow only in the message
         * it logs before finishing the host.
         */
        private fun onCancelFlow(it: AdRootLocator) {
            it.model().logger().log(StringCipher.decode(byteArrayOf(), 230))
            it.finishHost()
        }

        private fun onConfirmFlow(it: AdRootLocator) {
            it.model().logger().log(NativeStrings.decode(byteArrayOf(), 222))
            it.finishHost()
        }
    }

    /**
     * Scoped to the activity, so this fragment shares the AdLogger instance with anything else
     * that asks requireActivity() for it. Because it is lazy, the first model() call must come
     * while the fragment is attached.
     */
    private val awakenPending by lazy {
        ViewModelProvider(requireActivity()).get(AdLogger::class.java)
    }

    private fun model(): AdLogger {
        return awakenPending
    }

    private fun finishHost() {
        // Does nothing when the fragment is already detached.
        val activity = getActivity()
        if (activity != null) {
            activity.finish()
        }
    }

    // Shows the ad and resumes the step with false once it is closed or fails.
    private fun showAd(continuation: Continuation<Boolean>) {
        // The toast is built before loading starts, shown only on SHOWN and cancelled on CLOSED or
        // FAILED.
        val toast = ToastUtil.showToast(requireActivity(), model().registry().strings().loadingMessage())
        model().loadAndShow(true, requireActivity()) { event ->
            when (event) {
                AdEvent.SHOWN -> {
                    binding.container.visibility = View.GONE
                    EventLogger.logEvent(
                        model().analytics().eventName(),
                        mapOf(StringCipher.decode(byteArrayOf(), 54) to StringCipher.decode(byteArrayOf(), 86))
                    )
                    toast.show()
                }
                AdEvent.CLICKED -> {
                    EventLogger.logEvent(
                        model().analytics().eventName(),
                        mapOf(NativeStrings.decode(byteArrayOf(), 254) to StringCipher.decode(byteArrayOf(), 58))
                    )
                }
                // Resumes with false here, whereas step 3 resumes with true on the same events, so
                // a step's result depends on which path showed the ad.
                AdEvent.CLOSED, AdEvent.FAILED -> {
                    continuation.resumeWith(Result.success(false))
                    toast.cancel()
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        val info = arguments?.getParcelable<SessionInfo>(descriptionView)
        // If applySession rejects the info, including a null info from missing arguments, the host
        // is finished and onReady is skipped.
        if (!model().applySession(info)) {
            finishHost()
            return
        }
        onReady()
    }

    override fun initView() {
        super.initView()

        EventLogger.logEvent(
            model().analytics().eventName(),
            mapOf(StringCipher.decode(byteArrayOf(), 26) to StringCipher.decode(byteArrayOf(), 148))
        )

        val scope = viewScope()
        val queue = ContinuationRef.create()
        // Both callbacks are set before any step is added or the drain starts.
        queue.stoppedCallback = Runnable { onCancelFlow(this) }
        queue.drainedCallback = Runnable { onConfirmFlow(this) }

        // Step 1
        addStep(this, queue) { continuation ->
            model().setStep(1)
            // Step 1 marks the ad shown and finishes the step whether or not it goes on to run.
            val shouldRun = model().shouldRun()
            model().logger().logEvent(getActionKey(), NativeStrings.decode(byteArrayOf(), 74) + shouldRun + "]")
            model().markShown()
            model().finishStep()

            if (!shouldRun) {
                // A skipped step resumes with true so the queue moves on to the next one.
                continuation.resumeWith(Result.success(true))
                return@addStep
            }

            // When the third callback argument is true, the result argument is ignored and showAd
            // resumes the step with false after the ad.
            val fragment = model().registry().createFragment { _, result, showAdNext ->
                if (showAdNext) {
                    showAd(continuation)
                } else {
                    continuation.resumeWith(Result.success(result))
                }
            }
            FragmentNavigator.replaceFragment(
                childFragmentManager, fragment, binding.container.id, NativeStrings.decode(byteArrayOf(), 81)
            )
        }

        // Step 2
        addStep(this, queue) { continuation ->
            model().setStep(2)
            val shouldRun = model().shouldRun()
            model().logger().logEvent(getActionKey(), StringCipher.decode(byteArrayOf(), 154) + shouldRun + "]")

            if (!shouldRun) {
                continuation.resumeWith(Result.success(true))
                return@addStep
            }

            // The simple fragment's result is passed straight through as the step's result.
            val fragment = model().registry().createSimpleFragment { _, result ->
                continuation.resumeWith(Result.success(result))
            }
            FragmentNavigator.replaceFragment(
                childFragmentManager, fragment, binding.container.id, NativeStrings.decode(byteArrayOf(), 149)
            )
        }

        // Step 3
        addStep(this, queue) { continuation ->
            model().setStep(3)
            // Step 3 is gated by isEnabled rather than shouldRun.
            val shouldRun = model().isEnabled()
            model().logger().logEvent(getActionKey(), NativeStrings.decode(byteArrayOf(), 82) + shouldRun + "]")

            if (!shouldRun) {
                continuation.resumeWith(Result.success(true))
                return@addStep
            }

            val activity = requireActivity()
            model().showAd(activity) { event ->
                when (event) {
                    AdEvent.SHOWN -> binding.container.visibility = View.GONE
                    AdEvent.CLOSED, AdEvent.FAILED -> continuation.resumeWith(Result.success(true))
                    else -> {}
                }
            }
        }

        // Step 4
        addStep(this, queue) { continuation ->
            model().setStep(4)
            // Shown again because step 1's ad path or step 3 may have hidden the container.
            binding.container.visibility = View.VISIBLE
            // Logs an event before passing the panel's result on as the step's result.
            val fragment = model().registry().createPanel { _, result ->
                EventLogger.logEvent(
                    model().analytics().eventName(),
                    mapOf(StringCipher.decode(byteArrayOf(), 45) to StringCipher.decode(byteArrayOf(), 73))
                )
                continuation.resumeWith(Result.success(result))
            }
            FragmentNavigator.replaceFragment(
                childFragmentManager, fragment, binding.container.id, NativeStrings.decode(byteArrayOf(), 74)
            )
        }

        // Draining starts only after all four steps are added, so they run in the order they were
        // added.
        scope.launch {
            queue.drain()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdRootBinding {
        return AdRootBinding.inflate(inflater, container, false)
    }

    /**
     * Any Exception from the safety check or from start is caught and only tracked, so onStop
     * never sees it.
     */
    fun retryLoad() {
        try {
            val safetyChecker = AdSafetyChecker.getInstance()
            safetyChecker.checkAdSafety()
            val activity = requireActivity()
            model().start(activity)
        } catch (exception: Exception) {
            val logger = model().logger()
            val message = NativeStrings.decode(byteArrayOf(), 84)
            logger.track(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared model is reset when the view goes, so a later instance of this fragment
        // starts from a cleared state.
        model().reset()
        AdFlowHolder.getInstance().release()
    }

    override fun onStop() {
        super.onStop()
        retryLoad()
    }

    /**
     * Called only after initData applies the session successfully, and it currently does nothing.
     */
    private fun onReady() {}
}
