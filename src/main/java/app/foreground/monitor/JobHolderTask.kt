// The job ForegroundMonitor schedules in JobHolder: marks the holder started while it runs, then frees the slot and reports done.
package app.foreground.monitor

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

class JobHolderTask(private val holder: JobHolder, private val onDone: (() -> Unit)?) : suspend () -> Unit {
    override suspend fun invoke() {
        holder.started.set(true)
        try {
            onDone?.invoke()
        } finally {
            holder.started.set(false)
            if (holder.scheduledJob === coroutineContext[Job]) holder.scheduledJob = null
        }
    }
}
