package app.sync.work

import android.os.Looper
import android.tkhctsio.lrctspower.PowerApplication
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main process's start sets WorkManager up; the clock sync worker runs through it to its result. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    @Test
    fun scheduledClockSyncRunsToSuccess() {
        val app = RuntimeEnvironment.getApplication() as PowerApplication
        // The process name is read from a hidden path here, so the Application's start takes this process for another one.
        // The SDK start that follows the WorkManager set-up throws here (its EventTracker's decoded constants).
        runCatching { app.getComponent().onStartupResult(app.packageName, false) }
        // TimeSync2.prepare() schedules it so, after reading its records, which logs through AppLogger and throws here.
        SyncWorker.scheduler.schedule(0)
        val manager = WorkManager.getInstance(app)
        var state: WorkInfo.State? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = manager.getWorkInfosByTag(SyncWorker::class.java.name).get().singleOrNull()?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
