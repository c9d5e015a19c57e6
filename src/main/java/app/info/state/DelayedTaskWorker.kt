// Runs a sync task (a SyncState class) after a delay: made, asked if enabled, then its check runs.
// A class's pending runs can be cancelled.
package app.info.state

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DelayedTaskWorker {

    private const val DEFAULT_DELAY_MS = 1000L
    private val rootJob = SupervisorJob()
    private val scope = CoroutineScope(rootJob + Dispatchers.IO)
    private val jobs = ConcurrentHashMap<Class<*>, Job>()

    @JvmField
    val TASK_SCHEDULER = this

    @JvmStatic
    fun scheduleDelayed(task: Class<*>) = schedule(task, DEFAULT_DELAY_MS)

    fun schedule(task: Class<*>, delayMs: Long) {
        scope.launch(jobs.getOrPut(task) { SupervisorJob(rootJob) }) {
            delay(delayMs)
            run(task.getDeclaredConstructor().newInstance() as SyncState)
        }
    }

    fun cancel(task: Class<*>) {
        jobs.remove(task)?.cancel()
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
