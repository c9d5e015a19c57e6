package app.widget.refresh.update.worker

import app.info.state.TimeSource
import app.widget.refresh.RefreshConfig
import app.widget.refresh.update.WidgetUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Timed task that reloads the list widget's rows every RefreshConfig interval. */
class ListUpdateTask : TimeSource() {
    override fun getTag(): String = RefreshConfig.encodedName

    override fun getLastSyncTime(index: Int): Long = RefreshConfig.instance.intervalMillis

    override suspend fun checkReady(): Boolean {
        withContext(Dispatchers.Main) { WidgetUpdater.refreshWidgets() }
        return true
    }
}
