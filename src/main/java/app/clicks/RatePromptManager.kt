package app.clicks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.app.LogFormatter.MessageFormatter.ErrorMessageBuilder
import app.binding.files.CardStyle
import app.cache.BaseFragment
import app.codec.Base64Decoder.StringDecoder
import app.core.AdError2
import app.databinding2.settings.MmkvSettings
import app.media.model.ResultCallback
import app.net.config.RequestConfig
import app.session.facade.SessionFacade
import app.sync.repository.DataSyncManager
import app.util.AppLogger
import com.x.t.NativeStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds a pending startup callback and completes it with `true` once the
 * required data has arrived, or once a timeout has elapsed.
 */
class RatePromptManager private constructor() {

    /**
     * The job running the timeout coroutine, cancelled once the callback
     * has been completed.
     */
    private var timeoutJob: Job? = null

    /**
     * Completes the pending callback and stops the timeout.
     * Returns false when this is not a timeout and the required data is not
     * available yet; otherwise returns true.
     */
    private fun dismiss(reason: String, isTimeout: Boolean = false): Boolean {
        val logTagText = NativeStrings.decodeString(byteArrayOf(), 109)
        val message = StringBuilder()
        ErrorMessageBuilder.decodeInto(byteArrayOf(), 41, message, reason)
        AppLogger.instance.logWarning(
            logTagText,
            message.append(NativeStrings.decodeString(byteArrayOf(), 4)).append(isTimeout).toString()
        )

        // The timeout path skips the data check so the flow always finishes.
        if (!isTimeout && !canShow()) return false

        val tag = MmkvSettings.Companion
        AppLogger.instance.logWarning(
            NativeStrings.decodeString(byteArrayOf(), 163),
            NativeStrings.decodeString(byteArrayOf(), 23)
        )

        tag.instance.putLongThird(System.currentTimeMillis())
        resultCallback?.accept(true)
        resultCallback = null
        timeoutJob?.cancel()
        timeoutJob = null
        return true
    }

    /**
     * Returns true only when both the result data and the user state have
     * been received.
     */
    private fun canShow(): Boolean {
        if (RequestConfig.getInstance().getResultLiveData().value == null) {
            AppLogger.instance.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 52),
                StringDecoder.decodeString(byteArrayOf(), 19)
            )
            return false
        }
        if (DataSyncManager.Companion.getInstance().getUserStateValue() == null) {
            AppLogger.instance.logWarning(
                NativeStrings.decodeString(byteArrayOf(), 96),
                StringDecoder.decodeString(byteArrayOf(), 251)
            )
            return false
        }
        return true
    }

    /**
     * Stores the callback and completes it right away if the data is ready;
     * otherwise observes the data and starts a timeout.
     *
     * @param activity Lifecycle owner for the observers and the timeout coroutine.
     * @param callback Receives `true` when the flow has finished.
     */
    fun show(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        resultCallback = callback

        SessionFacade.adInitListener.init()

        if (dismiss(NativeStrings.decodeString(byteArrayOf(), 53))) return

        RequestConfig.getInstance().getResultLiveData()
            .observe(activity) { result ->
                if (result != null) {
                    dismiss(NativeStrings.decodeString(byteArrayOf(), 27))
                }
            }

        DataSyncManager.Companion.getInstance().getUserState()
            .observe(activity) { state ->
                if (state != null) {
                    dismiss(StringDecoder.decodeString(byteArrayOf(), 1))
                }
            }

        // Fallback: finish the flow after [getDelayMillis] even if no data arrives.
        timeoutJob = activity.lifecycleScope.launch {
            val delayMillis = getDelayMillis()
            AppLogger.instance.logWarning(
                StringDecoder.decodeString(byteArrayOf(), 86),
                StringDecoder.decodeString(byteArrayOf(), 202) + delayMillis
            )

            delay(delayMillis)

            dismiss(
                StringDecoder.decodeString(byteArrayOf(), 15),
                isTimeout = true
            )
        }

        StringDecoder.decodeString(byteArrayOf(), 12)
        BaseFragment.warmUp()
    }

    /**
     * Returns the timeout duration: 0 when the check is disabled, 7 seconds
     * while the stored value is below 1000, otherwise 3 seconds.
     */
    fun getDelayMillis(): Long {
        if (!CardStyle.isEnabled(AdError2.AnalyticsTracker.getTrackingState()))
            return 0L

        val threshold = MmkvSettings.Companion.instance.longFirst

        return when {
            threshold < 1000L -> 7_000L
            else -> 3_000L
        }
    }

    private var resultCallback: ResultCallback<Boolean>? = null

    companion object {
        private val instance: Lazy<RatePromptManager> = lazy { RatePromptManager() }

        private val logTag = NativeStrings.decodeString(byteArrayOf(), 186)

        /** Returns the singleton, constructing it on the first call. */
        fun getInstance(): RatePromptManager = instance.value
    }
}
