/*
 * Holds one clock snapshot: a synced time value plus the wall clock and elapsed realtime read at
 * the same moment. It uses them to report how much time has passed since the snapshot.
 */
package app.timing

import android.os.SystemClock
import app.background.io.ProcessNameStore
import app.codec.Base64Decoder
import app.log.AppLogger
import com.x.t.NativeStrings
import kotlin.math.abs

class SyncRecord {
    /**
     * Set from TimeSync2.getCurrentBootTime at creation, or back-filled later; 0 means no synced
     * time was available.
     */
    var serverTime: Long = 0L
    var wallBase: Long = 0L
    var elapsedBase: Long = 0L

    /**
     * Prefers the synced clock, so current boot time 5,000 and serverTime 3,000 give 2,000;
     * otherwise it falls back to wall-clock time since wallBase, or 0.
     */
    fun elapsedSinceSync(): Long {
        val currentBootTime = TimeSync2.instance.getCurrentBootTime()
        return if (currentBootTime > serverTime) {
            currentBootTime - serverTime
        } else if (isValid()) {
            System.currentTimeMillis() - wallBase
        } else {
            0L
        }
    }

    /** Valid when a server time is set, or when wall clock and realtime have drifted less than one second apart. */
    fun isValid(): Boolean {
        if (serverTime > 0) {
            return true
        }
        val wallClockElapsed = System.currentTimeMillis() - wallBase
        val realtimeElapsed = SystemClock.elapsedRealtime() - elapsedBase
        AppLogger.info(ProcessNameStore, NativeStrings.decodeString(byteArrayOf(), 221), NativeStrings.decodeString(byteArrayOf(), 127) + wallClockElapsed + Base64Decoder.decodeString(byteArrayOf(), 90) + realtimeElapsed)
        // Wall clock advanced 5,000 ms and realtime 4,200 ms gives a difference of 800, so the
        // record is still valid.
        return abs(wallClockElapsed - realtimeElapsed) < 1000
    }

    override fun toString(): String {
        return Base64Decoder.decodeString(byteArrayOf(), 88) + serverTime + Base64Decoder.decodeString(byteArrayOf(), 231) + wallBase + Base64Decoder.decodeString(byteArrayOf(), 118) + elapsedBase + ")"
    }

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 14)
    }
}
