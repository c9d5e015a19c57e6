// Enqueues one-time WorkManager jobs after a delay, optionally under constraints.
package app.platform.work.scheduler

import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.background.io.AppContext
import java.util.concurrent.TimeUnit

object WorkScheduler {
    fun enqueue(worker: Class<out ListenableWorker>, delayMillis: Long) =
        enqueueWithConstraints(worker, delayMillis) {}

    fun enqueueWithConstraints(worker: Class<out ListenableWorker>, delayMillis: Long, block: (Constraints.Builder) -> Unit) {
        val constraints = Constraints.Builder().also(block).build()
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(AppContext.context).enqueue(request)
    }
}
