package app.cache.work.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cache.StartupHooks

/** Runs right after init: the startup hooks. */
class ImmediateWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        StartupHooks.run()
        return Result.success()
    }
}
