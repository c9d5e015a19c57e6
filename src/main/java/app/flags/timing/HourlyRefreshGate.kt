/*
 * Resets the ad manager at most once an hour. checkReady pauses and releases the AdManager and
 * stores the current time once an hour has passed since the stored refresh time and the app is in
 * the foreground. getLastSyncTime uses that stored time to report how long to wait before the next
 * check.
 */
package app.flags.timing

import app.cache.BaseFragment
import app.codec.Base64Decoder
import app.info.state.TimeSource
import app.net.config.AdManager
import app.prefs.StorageFacade
import com.x.t.NativeStrings

/**
 * Hourly ad manager refresh gate. When an hour has elapsed since the last
 * refresh and the app is in the foreground, pauses and releases the ad
 * manager and records the refresh time.
 */
internal class HourlyRefreshGate : TimeSource() {

    private var lastRefreshMillis: Long = 0L

    override fun getTag(): String = Base64Decoder.decodeString(byteArrayOf(), 206)

    /**
     * Returns milliseconds: the rest of the hour while inside it (20 minutes elapsed gives
     * 2,400,000), otherwise a 300,000 ms retry.
     */
    override fun getLastSyncTime(defaultTime: Int): Long {
        val elapsed = System.currentTimeMillis() - getLastRefresh()
        return if (elapsed >= HOUR_MS) RETRY_SECONDS * 1000 else HOUR_MS - elapsed
    }

    /**
     * Always returns true whether or not the reset ran; if the hour is up but the app is in the
     * background, nothing is stored, so the next check tries again.
     */
    override suspend fun checkReady(): Boolean {
        if (System.currentTimeMillis() - getLastRefresh() >= HOUR_MS && BaseFragment.instance.isInForeground()) {
            AdManager.getInstance().onPause()
            AdManager.getInstance().release()
            saveLastRefresh(System.currentTimeMillis())
        }
        return true
    }

    private fun saveLastRefresh(time: Long) {
        lastRefreshMillis = time
        StorageFacade.putLong(Base64Decoder.decodeString(byteArrayOf(), 178), time)
    }

    private fun getLastRefresh(): Long =
        StorageFacade.getLong2(NativeStrings.decodeString(byteArrayOf(), 15), 0L)

    companion object {
        @JvmField
        val STORAGE_KEY: String = Base64Decoder.decodeString(byteArrayOf(), 244)
        @JvmField
        val CONFIG_KEY: String = Base64Decoder.decodeString(byteArrayOf(), 143)
        private const val HOUR_MS = 60 * 60 * 1000L
        // Seconds, not milliseconds; getLastSyncTime multiplies it by 1000.
        private const val RETRY_SECONDS = 5 * 60L
    }
}
