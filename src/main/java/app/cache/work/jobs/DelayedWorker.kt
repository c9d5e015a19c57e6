package app.cache.work.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cache.ads.AdScheduler

/** Runs a minute after init: starts the ad schedule. */
class DelayedWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        AdScheduler.start()
        return Result.success()
    }
}
