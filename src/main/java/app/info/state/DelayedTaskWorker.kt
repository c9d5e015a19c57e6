// Runs a sync task (a SyncState class) after a delay: made, asked if enabled, then its check runs.
package app.info.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DelayedTaskWorker {

    private const val DEFAULT_DELAY_MS = 1000L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val TASK_SCHEDULER = this

    @JvmStatic
    fun scheduleDelayed(task: Class<*>) = schedule(task, DEFAULT_DELAY_MS)

    fun schedule(task: Class<*>, delayMs: Long) {
        scope.launch {
            delay(delayMs)
            run(task.getDeclaredConstructor().newInstance() as SyncState)
        }
    }

    suspend fun run(state: SyncState): Boolean {
        if (!state.isEnabled()) return false
        state.setSyncing(true)
        try {
            return state.checkReady()
        } finally {
            state.setSyncing(false)
        }
    }
}
