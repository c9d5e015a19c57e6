/*
 * Tracks a peak usage figure and turns fixed byte limits into duration text. Assigning totalBytes
 * compares the value with a persisted figure, saves it when it is not smaller and posts the larger
 * of the two to usageLiveData. The three limit getters divide their limit by the current
 * totalBytes, read the quotient as seconds and format it, so they return the default text until
 * totalBytes is positive.
 */
package app.ui.loading.usage

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.MutableLiveData
import app.codec.Base64Decoder
import app.cache.kv.PrefsStore
import app.ui.core.base.mvvm.BaseViewModel
import app.binder.device.ResourceHelper

class StorageUsageViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val STORAGE_KEY = Base64Decoder.decodeString(byteArrayOf(),82)
    }

    private val smallLimit = 2 * 1048576     // 2MB
    private val mediumLimit = 150 * 2097152   // 300MB
    /**
     * All three products fit in Int: mediumLimit is 314,572,800 and largeLimit 838,860,800 bytes.
     */
    private val largeLimit = 400 * 2097152  // 800MB


    val usageLiveData = MutableLiveData<Long>()

    /**
     * Every assignment, even of an unchanged value, runs updateUsage, which sets
     * usageLiveData.value and so must happen on the main thread.
     */
    var totalBytes: Long = 0L
        set(value) {
            field = value
            updateUsage(value)
        }
    val smallLimitText: String
        get() {
            return formatUsage(smallLimit.toLong())
        }
    val mediumLimitText: String
        get() {
            return formatUsage(mediumLimit.toLong())
        }
    val largeLimitText: String
        get() {
            return formatUsage(largeLimit.toLong())
        }
    /**
     * 更新使用情况
     */
    private fun updateUsage(usage: Long) {
        // now is 0 when nothing is stored, so the first call with any non-negative usage takes the
        // first branch.
        val now = PrefsStore.getLong(Base64Decoder.decodeString(byteArrayOf(),213), 0L)
        // 计算当前值和保存值的最大值
        val maxValue: Long
        // Equal values also take this branch and rewrite the stored figure.
        if (now <= usage) {
            maxValue = usage
            // 更新最大值
            PrefsStore.putLong(Base64Decoder.decodeString(byteArrayOf(),207), maxValue)
        } else {
            maxValue = now
        }
        // 更新 LiveData
        usageLiveData.value = maxValue
    }


    /**
     * 按秒数给出秒、分钟、小时或天的文字
     */
    private fun formatDuration(totalSeconds: Long): String {
        // Example: 7,200 gives minutes 120, hours 2 and days 0, so the hours string is formatted
        // with 2; zero or negative input returns the fixed string.
        if (totalSeconds < 1) {
            return ResourceHelper.getString2(R.string.jg5)
        }
        val minutes = totalSeconds / 60
        if (minutes < 1) {
            return String.format(ResourceHelper.getString2(R.string.dek), totalSeconds)
        }
        val hours = minutes / 60
        if (hours < 1) {
            return String.format(ResourceHelper.getString2(R.string.xm3), minutes)
        }
        val days = hours / 24
        if (days < 1) {
            return String.format(ResourceHelper.getString2(R.string.rvt), hours)
        }
        return String.format(ResourceHelper.getString2(R.string.v3n), days)
    }

    /**
     * totalBytes 未设置时返回默认文字，否则按 usage / totalBytes 的秒数格式化
     */
    private fun formatUsage(usage: Long): String {
        return if (totalBytes <= 0) {
            ResourceHelper.getString2(R.string.phc)
        } else {
            // Integer division truncates: with totalBytes 1,048,576, smallLimit 2,097,152 gives 2
            // and formats as seconds, while a totalBytes above the limit gives 0 and the fixed
            // string.
            val div = usage / totalBytes
            formatDuration(div)
        }
    }
}
