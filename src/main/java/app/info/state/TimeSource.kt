package app.info.state

import com.x.t.NativeStrings

/**
 * Base [SyncState] with default answers for the retry count, the enabled
 * state and the syncing flag. Implementations supply the tag, the last
 * sync time per slot and the availability check.
 */
abstract class TimeSource : SyncState {
    /** Default retry count is a single attempt. */
    override fun getRetryCount(isFallback: Boolean): Int = 1

    /** Tag identifying the implementation. */
    abstract override fun getTag(): String

    /** Enabled by default. */
    override fun isEnabled(): Boolean = true

    /** No-op default. */
    override fun setSyncing(syncing: Boolean) = Unit

    /** Last sync time for slot [index]. */
    abstract override fun getLastSyncTime(index: Int): Long

    /** Checks whether the source is available. */
    abstract override suspend fun checkReady(): Boolean

    /**
     * Returns the element at [index], with the index clamped into the
     * list's bounds.
     */
    fun <T> List<T>.clampIndex(index: Int): T {
        val size = size
        val target = when {
            index < 0 -> 0
            index >= size -> size - 1
            else -> index
        }

        return this[target]
    }

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decode(byteArrayOf(), 171)
    }
}
