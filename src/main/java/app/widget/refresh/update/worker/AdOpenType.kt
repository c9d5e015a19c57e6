package app.widget.refresh.update.worker

import app.info.state.TimeSource
import app.widget.refresh.update.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Timed task that redraws the list widgets once. */
class AdOpenType : TimeSource() {
    override fun getTag(): String = WidgetUpdater.TAG

    override fun getLastSyncTime(index: Int): Long = 0L

    override suspend fun checkReady(): Boolean {
        withContext(Dispatchers.Main) { WidgetUpdater.update() }
        return true
    }
}
