package app.flags.timing

import app.ads.config2.PrefsReader
import app.codec.Base64Decoder
import app.crypto.filecipher.SettingStore
import app.info.state.TimeSource
import app.log.AppLogger
import app.prefs.StorageFacade
import app.sync.repository.DataSyncManager
import com.x.t.NativeStrings

/**
 * Policy that schedules its next check from a stored [TimedResult] and a
 * configurable refresh window (6 hours by default).
 */
class RefreshWindowTracker : TimeSource() {

    /**
     * Returns the delay before the next check. While the stored flag is true and no more than the
     * window has passed since the stored time, it returns the remaining part of the window;
     * otherwise it returns a fixed 300000 ms. For example, a 21600000 ms window with 6000000 ms
     * elapsed gives 15600000. The time argument is not used.
     */
    override fun getLastSyncTime(time: Int): Long {
        val windowMillis = computeWindowMillis()
        val lastRefreshTime = store.getTime()
        val skipNextRefresh = store.getValueCache()

        AppLogger.debug(
            SettingStore,
            NativeStrings.decodeString( byteArrayOf( ), 66 ),
            Base64Decoder.decodeString( byteArrayOf( ), 135 ) + skipNextRefresh +
                Base64Decoder.decodeString( byteArrayOf( ), 191 ) + lastRefreshTime +
                Base64Decoder.decodeString( byteArrayOf( ), 68 ) + windowMillis
        )

        // If the stored time is later than now, elapsed is negative, so the returned delay is
        // longer than the window.
        val elapsed = System.currentTimeMillis() - lastRefreshTime
        return if (skipNextRefresh && elapsed <= windowMillis) {
            windowMillis - elapsed
        } else 300000L
    }

    /**
     * Computes the refresh window duration in milliseconds.
     * Reads the custom interval from configuration, multiplied by 1000 to convert
     * to milliseconds.
     *
     * @return the refresh window duration in milliseconds
     */
    private fun computeWindowMillis(): Long {
        // The setting is in seconds. With the 21600 default passed in, the window is 21600000 ms,
        // which equals WINDOW_MILLIS.
        return PrefsReader.instance.getLongSetting( 21600L ) * 1000L
    }

    override fun setSyncing( syncing: Boolean ) {
        // The count lives in the companion, so every instance shares it, and the syncing argument
        // does not affect it.
        refreshCount ++
    }

    override fun getTag(): String {
        return Base64Decoder.decodeString( byteArrayOf( ), 40 )
    }

    override suspend fun checkReady(): Boolean {
        AppLogger.debug(
            SettingStore,
            Base64Decoder.decodeString( byteArrayOf( ), 178 ),
            Base64Decoder.decodeString( byteArrayOf( ), 51 ) + refreshCount
        )

        // Only zero versus positive matters here: after any setSyncing call, syncProfile receives
        // true.
        return DataSyncManager.getService().syncProfile( refreshCount > 0 )
    }

    companion object {
        private var refreshCount = 0
        /**
         * This is the same value as the fallback literal in getLastSyncTime.
         */
        const val DEFAULT_DELAY_MILLIS: Long = 300000L
        /** Default window size: 6 hours in milliseconds */
        const val WINDOW_MILLIS: Long = 21600000L
        @JvmField
        val NAME: String = NativeStrings.decodeString( byteArrayOf( ), 140 )
        @JvmField
        val KEY: String = Base64Decoder.decodeString( byteArrayOf( ), 253 )

        /** Persistent store tracking sync state */
        private val saved: TimedResult? =
            StorageFacade.getSerializable(
                Base64Decoder.decodeString( byteArrayOf( ), 76 ), TimedResult::class.java
            )
        /**
         * With nothing saved, the store starts at time 0 with the flag true. Elapsed then equals
         * the full current epoch time, so the fixed 300000 ms delay is returned.
         */
        private var store: TimedResult = saved ?: TimedResult( 0L, true )

        /**
         * Updates the in-memory copy that getLastSyncTime reads, then persists the same value.
         */
        fun setStore( value: TimedResult ) {
            store = value
            StorageFacade.putSerializable(
                Base64Decoder.decodeString( byteArrayOf( ), 167 ), value
            )
        }

        fun getStore(): TimedResult { return store }
    }
}
