/*
 * Contract for a sync participant: an enabled flag, a syncing setter, a tag, a retry count, the
 * last sync time and an asynchronous readiness check.
 */
package app.info.state;

import kotlin.coroutines.Continuation;

public interface SyncState {

    boolean isEnabled();

    void setSyncing(boolean syncing);

    String getTag();

    int getRetryCount(final boolean retryIfSyncFailed);

    long getLastSyncTime(final int timePeriod);

    Object checkReady(Continuation<? super Boolean> continuation);
}
