// The threshold check that AdData.scheduleNextCheck schedules: it records each threshold passed, then schedules the next check.
package app.policy.flag

import app.info.state.TimeSource

class AdOpenType : TimeSource() {
    override fun getTag(): String = "policy_threshold_check"

    override fun getLastSyncTime(index: Int): Long = 0L

    override suspend fun checkReady(): Boolean {
        AdData.applyThresholds(false)
        AdData.scheduleNextCheck()
        return true
    }
}
