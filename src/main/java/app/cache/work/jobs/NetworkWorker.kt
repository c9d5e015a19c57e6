package app.cache.work.jobs

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cache.remote.repo.ConfigRepository

/** Runs once the network is up: fetches the remote config. */
class NetworkWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        ConfigRepository.getInstance().fetchConfig(false)
        return Result.success()
    }
}
