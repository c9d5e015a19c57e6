package app.sync.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.platform.work.scheduler.WorkScheduler
import app.timing.TimeSync2

/** Background clock sync: asks TimeSync2 for the server time, which it records; `scheduler` enqueues it after a delay. */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        TimeSync2.instance.awaitSyncedTime()
        return Result.success()
    }

    class Scheduler {
        fun schedule(delayMillis: Long) = WorkScheduler.enqueue(SyncWorker::class.java, delayMillis)
    }

    companion object {
        val scheduler = Scheduler()
    }
}
