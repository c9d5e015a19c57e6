package app.report

import android.app.Application
import android.util.Log

/** Records when the app started, once per process. */
object StartupScheduler {
    var startedAt = 0L
        private set

    @JvmStatic
    fun initialize(application: Application) {
        if (startedAt == 0L) {
            startedAt = System.currentTimeMillis()
            Log.d("StartupScheduler", application.packageName)
        }
    }
}
