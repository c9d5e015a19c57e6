/*
 * Decides how long to wait before the next sync. getLastSyncTime reads the shared companion record
 * (a timestamp and a success flag loaded from storage, or time 0 and success when absent) plus the
 * configured interval, logs both, and returns either the rest of the interval or a five-minute
 * retry delay. setStore replaces that record. setSyncing counts calls in a companion counter, and
 * checkReady passes whether that count is positive to refreshUserState.
 */
package app.flags.timing

import app.ads.config2.PrefsReader
import app.app.LogFormatter
import app.codec.Base64Decoder
import app.info.state.TimeSource
import app.log.AppLogger
import app.prefs.StorageFacade
import app.session.facade.SessionFacade
import app.sync.repository.DataSyncManager
import com.x.t.NativeStrings

/** Throttle helper that decides whether a sync is needed. */
class Throttle : TimeSource() {

  override fun getLastSyncTime(index: Int): Long {
    val offset = getOffsMSec()
    val ref = store.timestamp
    val state = store.result
    val builder = StringBuilder()
    LogFormatter.appendFlagged(byteArrayOf(), 62, builder, state)
    AppLogger.info(NativeStrings.decodeString(byteArrayOf(), 254), builder
        .append(Base64Decoder.decodeString(byteArrayOf(), 151)).append(ref)
        .append(NativeStrings.decodeString(byteArrayOf(), 104))
        .append(offset).toString())
    val elapsed = System.currentTimeMillis() - ref
    // A successful result inside its interval yields the remaining time: a 21600-second setting
    // gives 21,600,000 ms, and 3,600,000 ms elapsed leaves 18,000,000 ms.
    return if (!state || elapsed > offset) (FIVE_MINUTES_MS) else offset - elapsed
  }

  override fun setSyncing(value: Boolean) {
    syncCount += 1
  }

  /** Configured interval in seconds (default 21600), converted to milliseconds. */
  private fun getOffsMSec(): Long =
      PrefsReader.instance.getLongParam(21600L) * 1000L

  override fun isEnabled(): Boolean {
    val session = SessionFacade.instance
    // Both a non-null user and a session not logged out are required.
    return session.getUser() != null && !session.isLoggedOut()
  }

  override fun getTag(): String = NativeStrings.decodeString(byteArrayOf(), 200)

  override suspend fun checkReady(): Boolean {
    AppLogger.info(Base64Decoder.decodeString(byteArrayOf(), 22),
        Base64Decoder.decodeString(byteArrayOf(), 1) + syncCount)
    return DataSyncManager.instance.refreshUserState(syncCount > 0)
  }

  companion object {
    /** Default throttle window. */
    const val SIX_HOURS_MS = 21600000L
    /** Delay used when the last sync failed or its window has passed. */
    const val FIVE_MINUTES_MS = 300000L

    /** Number of setSyncing calls. */
    private var syncCount = 0

    /** Last stored sync result. */
    private var store: TimedResult = StorageFacade.getSerializable(
        NativeStrings.decodeString(byteArrayOf(), 4),
        TimedResult::class.java) ?: TimedResult(0L, true)

    @JvmField
    val PREF_KEY = Base64Decoder.decodeString(byteArrayOf(), 177)

    @JvmField
    val KEY_NAME = NativeStrings.decodeString(byteArrayOf(), 227)

    /**
     * The in-memory record changes first, so later getLastSyncTime calls see it even before
     * storage is read again.
     */
    fun setStore(r: TimedResult) {
      store = r
      StorageFacade.putSerializable(Base64Decoder.decodeString(byteArrayOf(), 64), r)
    }

    fun getStore(): TimedResult = store
  }
}
