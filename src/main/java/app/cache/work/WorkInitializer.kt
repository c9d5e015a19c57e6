package app.cache.work

import androidx.work.Configuration
import androidx.work.WorkManager
import app.background.io.AppContext

/** Sets WorkManager up once, before the SDK enqueues its workers. */
object WorkInitializer {
    fun init() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(AppContext.context, Configuration.Builder().build())
        }
    }
}
