// The daily check that AdData.scheduleNextRun schedules: it records the day limits passed, then schedules the next run.
package app.policy.flag

import app.info.state.TimeSource

class DailyWindowTask : TimeSource() {
    override fun getTag(): String = "policy_daily_window"

    override fun getLastSyncTime(index: Int): Long = 0L

    override suspend fun checkReady(): Boolean {
        AdData.checkDailyLimits(false)
        AdData.scheduleNextRun()
        return true
    }
}
