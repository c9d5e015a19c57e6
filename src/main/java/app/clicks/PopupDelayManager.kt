/*
 * Delays a popup callback until either a link event arrives or a countdown ends. The countdown is
 * 0 or 5000 ms. showPopup stores the callback, observes linkEvent for the activity's lifecycle,
 * and launches a countdown coroutine in the activity's lifecycleScope. Whichever path reaches
 * finish first invokes the callback with true, clears it, stores the current time and cancels the
 * countdown. The instance is a singleton, so a second showPopup replaces the stored callback and
 * job.
 */
package app.clicks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.app.LogFormatter
import app.binding.files.CardStyle
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.databinding2.settings.MmkvSettings
import app.media.model.ResultCallback
import app.sync.repository.DataSyncManager
import app.util.AppLogger
import com.x.t.NativeStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 弹窗延迟管理器 - 在链接事件到达或延迟结束后回调
// Popup delay manager - Calls back once a link event arrives or the delay ends
class PopupDelayManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create one
         * instance.
         */
        private val instanceLazy = lazy { PopupDelayManager() }
        fun getInstance(): PopupDelayManager = instanceLazy.value

        private val TAG = NativeStrings.decodeString(byteArrayOf(), 41)
    }

    /**
     * Nulled after the first finish, so later finish calls still log and store a timestamp but
     * never call back twice.
     */
    private var popupCallback: ResultCallback<Boolean>? = null
    private var countdownJob: Job? = null

    /**
     * 获取延迟时间（毫秒）
     * @return 返回5000ms表示5秒，返回0表示不延迟
     */
    fun getDelayTime(): Long {
        // If the listener reports disabled, the delay is 0, so the coroutine finishes right after
        // logging.
        val isEnabled = CardStyle.getAdInitListener().isEnabled(AppContextHolder.getInstance().getContext())
        return if (!isEnabled) 0L else 5000L
    }

    /**
     * 显示弹窗
     * @param activity Activity
     * @param callback 回调接口（结束时回调true）
     */
    fun showPopup(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        this.popupCallback = callback

        // If this observer runs before the job is assigned below, finish finds no job to cancel;
        // the timer later finishes again, but the callback is already null.
        DataSyncManager.getInstance().linkEvent.observe(activity) {
            finish(NativeStrings.decodeString(byteArrayOf(), 100))
        }

        countdownJob = activity.lifecycleScope.launch {
            val delayTime = getDelayTime()
            AppLogger.getInstance().logWarning(
                Base64Decoder.decodeString(byteArrayOf(), 105),
                NativeStrings.decodeString(byteArrayOf(), 248) + delayTime
            )

            // delay is cancellable: when finish cancels this job, or the activity is destroyed,
            // the next line is skipped.
            delay(delayTime)

            // success is true only on this timer path, and it only changes the log text.
            finish(Base64Decoder.decodeString(byteArrayOf(), 182), true)
        }
    }

    /**
     * 结束等待并回调
     * @param result 结果描述
     * @param success 是否由延迟结束触发（仅写入日志）
     * @return 总是返回true
     */
    private fun finish(result: String, success: Boolean = false): Boolean {
        val tag = Base64Decoder.decodeString(byteArrayOf(), 215)
        val builder = StringBuilder()
        LogFormatter.formatErrorMessage(byteArrayOf(), 232, builder, result)
        AppLogger.getInstance().logWarning(
            tag,
            builder.append(NativeStrings.decodeString(byteArrayOf(), 189)).append(success).toString()
        )
        // Runs on every finish, including repeat calls after the callback is gone.
        MmkvSettings.instance.putLongThird(System.currentTimeMillis())

        popupCallback?.accept(true)
        popupCallback = null

        countdownJob?.cancel()
        countdownJob = null
        return true
    }
}
